package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; the Android build generates it to merge the app's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenlavo.DataBinderMapperImpl());
  }
}
