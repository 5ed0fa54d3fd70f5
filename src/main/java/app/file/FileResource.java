/*
 * Wraps a non-null File as a Glide Resource whose get returns that file.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        if (file == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.file = file;
    }

    @Override
    public Class getResourceClass() {
        // Reports the runtime class of the stored object, which is File or a subclass.
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        // The size is a constant 1 whatever the file's length, so each wrapped file counts as one
        // unit.
        return 1;
    }

    @Override
    public void recycle() {
    }
}
