package app.converter;

/**
 * Room type converter of the posts table's category column; its Gson types are CategoryEncodeType
 * and CategoryDecodeType.
 */
public class CategoryConverter {
}
