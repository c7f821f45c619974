package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: merges the app's mapper with the two library modules'
 * mappers, so a layout of any of the three modules finds its binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The package-private constructor registers all three module mappers before any lookup can run;
   * addMapper keeps them in the order they are added.
   */
  DataBinderMapperImpl() {
    addMapper(new com.belremex.cccone.DataBinderMapperImpl());
    addMapper(new com.belremex.framework.ui.DataBinderMapperImpl());
    addMapper(new com.belremex.framework.camera.DataBinderMapperImpl());
  }
}
