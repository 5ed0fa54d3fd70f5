/*
 * The subclass fixes TypeToken's argument, so b holds Category's Type for Gson, set once per
 * instance.
 */
package app.converter;

import com.google.gson.reflect.TypeToken;
import com.sytanix.trickbdapp.model.categoies.Category;

import java.lang.reflect.Type;

/** Gson type of a stored Category. */
public class CategoryDecodeType extends TypeToken<Category> {
    public final Type b = getType();

    public CategoryDecodeType(CategoryConverter converter) {
    }
}
