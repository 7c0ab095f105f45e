package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name. It hands every layout lookup to the app's
 * mapper, com.calronix.round_ai.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calronix.round_ai.DataBinderMapperImpl());
  }
}
