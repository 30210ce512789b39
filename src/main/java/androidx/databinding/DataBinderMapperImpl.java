package androidx.databinding;

/**
 * The app's merged binding mapper, as the data-binding compiler generates it for the application
 * module: DataBindingUtil looks layouts up through it. The app module's own mapper
 * (com.dorriza.pcba.DataBinderMapperImpl) brings in every module's and library's mapper through its
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorriza.pcba.DataBinderMapperImpl());
    }
}
