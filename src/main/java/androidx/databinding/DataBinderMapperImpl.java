/*
 * The constructor adds the app module's generated mapper, so layout lookups merged here reach that
 * module's bindings.
 */
package androidx.databinding;

/**
 * DataBindingUtil loads this class by name: the data binding compiler writes it into every app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raldanix.recorder.voicerecorder.DataBinderMapperImpl());
  }
}
