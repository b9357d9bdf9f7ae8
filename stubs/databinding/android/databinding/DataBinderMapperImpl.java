/* Stand-in for the Android data-binding runtime (android.databinding, not served by any registry): the app-level hook
   that the generator writes, joining the app's own mapper (and through it its libraries' mappers). */
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new io.brarilio.exchange.DataBinderMapperImpl());
    }
}
