package androidx.databinding;

/**
 * The app-level mapper that data binding generates into each app: DataBindingUtil looks it up by
 * this name and it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.almefen.ai.DataBinderMapperImpl());
  }
}
