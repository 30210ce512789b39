package androidx.databinding;

/**
 * The app's merged binding mapper, as the data-binding compiler generates it for the application
 * module: DataBindingUtil looks layouts up through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorriza.base.DataBinderMapperImpl());
        addMapper(new com.dorriza.ui.DataBinderMapperImpl());
        addMapper(new com.dorriza.app.DataBinderMapperImpl());
        addMapper(new com.dorriza.jbmap.DataBinderMapperImpl());
        addMapper(new com.dorriza.operation.DataBinderMapperImpl());
        addMapper(new com.dorriza.course.DataBinderMapperImpl());
        addMapper(new com.dorriza.finance.DataBinderMapperImpl());
        addMapper(new com.dorriza.im.DataBinderMapperImpl());
        addMapper(new com.dorriza.content.DataBinderMapperImpl());
        addMapper(new com.dorriza.appimpl.DataBinderMapperImpl());
    }
}
