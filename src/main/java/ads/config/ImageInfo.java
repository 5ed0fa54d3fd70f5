/*
 * Holds one int and one object whose meanings depend on the constructor that was used. Each group
 * of methods expects one form. The no-argument form keeps a ten-slot int array with value as a bit
 * mask of filled slots, used by putEntry and getMaxSlot. The Bitmap form keeps value as a
 * rotation, used by the rotated size getters. The Map form keeps value as a response code, used by
 * writeTo. Calling a method on the wrong form throws ClassCastException.
 */
package ads.config;

import android.graphics.Bitmap;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

public class ImageInfo implements JsonWritable {
    /**
     * Rotation in degrees, response code or slot bit mask, depending on the constructor.
     */
    public int value;

    /**
     * Bitmap, date, header map or slot array, depending on the constructor.
     */
    public Object payload;

    public ImageInfo() {
        this.payload = new int[10];
       }

  public ImageInfo(Bitmap bmp,  int rotation) {
          this.payload = bmp;
          // The rotation is reduced modulo 360 and keeps its sign. For example, 450 becomes 90 and
          // -90 stays -90.
          this.value = rotation % 360;
      }

    public ImageInfo(int firstLineNumber, Date date) {
        this.value = firstLineNumber;
        this.payload = date;
    }

    public ImageInfo(int id, Map headers) {
        this.value = id;
        this.payload = headers;
    }

    @Override
    public void writeTo(JsonWriter meta) throws IOException {

        int id =this.value;
        Map headers = (Map)this.payload;

        // The writer must already be inside an object. The output is "params" containing
        // {"firstline":{"code":value}} followed by whatever JsonUtils.writeHeaders writes for the
        // map.
        meta.name("params").beginObject();

        meta.name("firstline").beginObject();
        meta.name("code").value(id);
        meta.endObject();

        JsonUtils.writeHeaders(meta, headers);
        meta.endObject();
    }

    public int getMaxSlot() {
            // Bit 7 (128) is set only after putEntry has stored slot 7. Until then the method
            // returns 65535.
            return (value & 128) == 0 ? 65535: ((int[])this.payload)[7];
        }

    public ImageInfo putEntry(int slot, int entry) {
        // Slots outside 0 to 9 are ignored without an error. The method returns this, so calls can
        // be chained.
        if(slot >= 0 && slot < ((int[])this.payload).length) {
            this.value |= 1 << slot;
            ((int[])this.payload)[slot] = entry;
        }

        return this;
    }

    public int getRotatedWidth() {
         Bitmap localBitmap = (Bitmap)this.payload;
         if(localBitmap == null) {
             return 0;
         } else {
             // value/90 is odd for 90, 270 and -90, where this returns getHeight(). For 0 or 180
             // it returns getWidth().
             boolean bool = this.value / 90 % 2 != 0;
             return bool? localBitmap.getHeight(): localBitmap.getWidth();
         }
    }

    public int getRotatedHeight() {
        Bitmap localBitmap = (Bitmap)this.payload;
        if(localBitmap == null) {
            return 0;
        } else {
            // Integer division truncates, so for example 135/90 is 1, which is odd, and the
            // bitmap's width is returned.
            boolean bool = this.value / 90 % 2 != 0;
            return bool? localBitmap.getWidth(): localBitmap.getHeight();
        }
    }
}
