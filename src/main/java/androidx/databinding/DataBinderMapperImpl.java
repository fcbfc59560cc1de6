package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name; a Gradle build generates it. It hands
 * every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrito.colorphone.callscreen.DataBinderMapperImpl());
  }
}
