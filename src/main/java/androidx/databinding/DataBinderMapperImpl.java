package androidx.databinding;

/**
 * The app's binding mapper, which DataBindingUtil builds: the library's own mapper plus each
 * module's DataBinderMapperImpl. Module mappers are named by package (MergedDataBinderMapper
 * loads <package>.DataBinderMapperImpl when a layout is not found yet), so a module whose classes
 * are not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.dalsalor.common_component");
        addMapper("com.dalsalor.compat_component");
        addMapper("com.dalsalor.game_component");
        addMapper("com.dalsalor.gift_component");
        addMapper("com.dalsalor.home_component");
        addMapper("com.dalsalor.user_component");
        addMapper("com.dalsalor.welfare_component");
    }
}
