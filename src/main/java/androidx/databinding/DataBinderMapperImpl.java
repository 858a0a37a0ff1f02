package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It merges the app's own mapper, which in
 * turn adds the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garsalio.balancebenefits.DataBinderMapperImpl());
  }
}
