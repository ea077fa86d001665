package android.databinding;

/**
 * The mapper DataBindingUtil resolves layouts through: the app's own mapper and the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talbevel.organichomes.DataBinderMapperImpl());
    }
}
