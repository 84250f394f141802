package androidx.databinding;

/**
 * The app's merged mapper (normally generated): the app module's mapper and, through its
 * dependencies, the base module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tallalia.vietnam_game.DataBinderMapperImpl());
  }
}
