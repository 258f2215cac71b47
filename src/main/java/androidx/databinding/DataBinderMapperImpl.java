package androidx.databinding;

/** The root mapper that DataBindingUtil's static init creates; it hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talveren.greemall2.DataBinderMapperImpl());
    }
}
