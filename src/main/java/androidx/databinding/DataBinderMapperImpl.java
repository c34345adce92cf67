/*
 * Registers the app module's generated mapper, so bindings of its layouts resolve through the
 * merged mapper.
 */
package androidx.databinding;

/** As the data binding compiler generates it: DataBindingUtil's sMapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalmevio.tangshan.DataBinderMapperImpl());
  }
}
