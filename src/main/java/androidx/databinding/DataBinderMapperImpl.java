package androidx.databinding;

/**
 * The app's mapper (generated at build time in an Android build), which DataBindingUtil creates:
 * the news feed SDK's layouts, then the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, this app cannot bind the SDK's layouts.
        addMapper(new com.calvetec.newsfeedsdk.DataBinderMapperImpl());
    }
}
