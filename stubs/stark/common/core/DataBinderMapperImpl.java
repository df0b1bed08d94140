package stark.common.core;

/**
 * Stand-in for this library's data-binding mapper: the app uses none of its layouts, so it maps
 * nothing, like the other library mappers.
 */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
