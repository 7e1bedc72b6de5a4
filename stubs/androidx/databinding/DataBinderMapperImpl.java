// Stands in for the app-level androidx.databinding.DataBinderMapperImpl that data binding generates.
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new jp.co.renvibex.rsr.DataBinderMapperImpl());
    }
}
