package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. What the data-binding compiler would generate for
 * this app: the app's own mapper merged in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torbemex.jashanmall.DataBinderMapperImpl());
  }
}
