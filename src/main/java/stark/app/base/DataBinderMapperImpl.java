/*
 * Data-binding mapper for this module: given a layout resource id and its root view, it finds the
 * layout's local index, checks the root's tag string and constructs the matching binding class.
 * collectDependencies lists the library mappers so their layouts resolve too, and getLayoutId
 * turns a tag back into a resource id. The static tables are filled once at class load and only
 * read afterwards.
 */
package stark.app.base;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.CompassBinding;
import app.databinding.CreateDailyBinding;
import app.databinding.DbResultBindingImpl;
import app.databinding.FolderTabBindingImpl;
import app.databinding.ForgetPasswordBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.LoginPasswordBindingImpl;
import app.databinding.PhotoBinding;
import app.databinding.PrivateDailyBindingImpl;
import app.databinding.PrivatePhotoBindingImpl;
import app.databinding.PrivateVideoBindingImpl;
import app.databinding.PrivateWordBindingImpl;
import app.databinding.SetPasswordBindingImpl;
import app.databinding.ToolsBindingImpl;
import app.databinding.VideoManageBindingImpl;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jun.fan.privacy.R;

/**
 * Maps layout resource ids to binding classes. Each layout gets a local index from 1 to 17 in
 * layoutIds, and getDataBinder() switches on that index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an id that is not a key, so 0 marks a layout this mapper
     * does not own.
     */
    public static final SparseIntArray layoutIds;

    static {
        // This table, the switch in getDataBinder() and LayoutTagMap must list the same 17 layouts; adding a
        // layout means editing all three.
        layoutIds =
                new SparseIntArray(17);
        // The initial capacity of 17 matches the entry count, so filling the table does not grow
        // it.
        layoutIds.put(R.layout.activity_compass, 1);
        layoutIds.put(R.layout.activity_create_daily, 2);
        layoutIds.put(R.layout.activity_d_b, 3);
        layoutIds.put(R.layout.activity_forget_password, 4);
        layoutIds.put(R.layout.activity_home, 5);
        layoutIds.put(R.layout.activity_input_password, 6);
        layoutIds.put(R.layout.activity_oneself_folder, 7);
        layoutIds.put(R.layout.activity_private_daily, 8);
        layoutIds.put(R.layout.activity_private_photo, 9);
        layoutIds.put(R.layout.activity_private_video, 10);
        layoutIds.put(R.layout.activity_private_word, 11);
        layoutIds.put(R.layout.activity_set_password, 12);
        layoutIds.put(R.layout.activity_tools, 13);
        layoutIds.put(R.layout.fragment_home, 14);
        layoutIds.put(R.layout.fragment_photo, 15);
        layoutIds.put(R.layout.fragment_transfer, 16);
        layoutIds.put(R.layout.fragment_video, 17);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four library mappers added below; the data-binding framework
        // consults them for layouts where this mapper returns null.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        result.add(new stark.common.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_tools gives 13, so the root tag must equal
        // "layout/activity_tools_0" and a ToolsBindingImpl is returned; an id missing from
        // layoutIds gives 0 and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the index is found, so views from other modules' layouts
            // are never required to carry a tag here.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout with an untagged root is an error rather than a null result, so
                // the caller does not go on to another mapper.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Each case accepts exactly one tag string; any other tag for a known layout
                // throws IllegalArgumentException that prints the tag received.
                case 1: {
                    if ("layout/activity_compass_0".equals(tag)) {
                        return new CompassBinding(bindingComponent, view);
                    }
                    // Throwing rather than returning null keeps a mismatched tag from being passed
                    // on to a dependency mapper.
                    throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
                }
                // Index 2: activity_create_daily builds CreateDailyBinding, which, like
                // CompassBinding, HomeBinding and PhotoBinding, has no Impl suffix.
                case 2: {
                    if ("layout/activity_create_daily_0".equals(tag)) {
                        return new CreateDailyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_daily is invalid. Received: " + tag);
                }
                // Index 3: the class name does not follow the layout name; activity_d_b builds
                // DbResultBindingImpl.
                case 3: {
                    if ("layout/activity_d_b_0".equals(tag)) {
                        return new DbResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_d_b is invalid. Received: " + tag);
                }
                // Index 4: activity_forget_password builds ForgetPasswordBindingImpl.
                case 4: {
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new ForgetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_home_0".equals(tag)) {
                        // activity_home builds ActivityHomeBindingImpl, while fragment_home builds
                        // HomeBinding; keep the two apart.
                        return new ActivityHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                // Index 6: activity_input_password builds LoginPasswordBindingImpl, a class not
                // named after the layout.
                case 6: {
                    if ("layout/activity_input_password_0".equals(tag)) {
                        return new LoginPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_password is invalid. Received: " + tag);
                }
                // Index 7: activity_oneself_folder builds FolderTabBindingImpl, so a search by
                // class name will not find the layout name.
                case 7: {
                    if ("layout/activity_oneself_folder_0".equals(tag)) {
                        return new FolderTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_oneself_folder is invalid. Received: " + tag);
                }
                // Indexes 8 to 11 follow the layout names: each activity_private_* layout builds
                // the Private*BindingImpl with the same suffix.
                case 8: {
                    if ("layout/activity_private_daily_0".equals(tag)) {
                        return new PrivateDailyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_private_daily is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_private_photo_0".equals(tag)) {
                        return new PrivatePhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_private_photo is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_private_video_0".equals(tag)) {
                        return new PrivateVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_private_video is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_private_word_0".equals(tag)) {
                        return new PrivateWordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_private_word is invalid. Received: " + tag);
                }
                // Index 12: activity_set_password builds SetPasswordBindingImpl; indexes 4 and 6
                // are the other password layouts.
                case 12: {
                    if ("layout/activity_set_password_0".equals(tag)) {
                        return new SetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
                }
                // Index 13 is the worked example above: activity_tools with tag
                // layout/activity_tools_0 gives ToolsBindingImpl.
                case 13: {
                    if ("layout/activity_tools_0".equals(tag)) {
                        return new ToolsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
                }
                // Indexes 14 to 17 are the four fragment layouts, listed after every activity
                // layout in all three tables.
                case 14: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // Index 15: fragment_photo builds PhotoBinding.
                case 15: {
                    if ("layout/fragment_photo_0".equals(tag)) {
                        return new PhotoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
                }
                // Index 16: fragment_transfer builds WebViewBindingImpl, a class not named after
                // the layout.
                case 16: {
                    if ("layout/fragment_transfer_0".equals(tag)) {
                        return new WebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
                }
                // Index 17 is the last entry: fragment_video builds VideoManageBindingImpl, and a
                // new layout would take index 18 here and in layoutIds.
                case 17: {
                    if ("layout/fragment_video_0".equals(tag)) {
                        return new VideoManageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id outside layoutIds; a null result lets the framework try the
        // dependency mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty view array has no first view whose tag could be checked, so it returns
        // null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // As in the single-view overload, a known layout whose first view is untagged throws.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Example: "layout/fragment_video_0" gives R.layout.fragment_video; an unknown tag has no
        // entry and maps to 0, the same value that marks a foreign layout in layoutIds.
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        return (tmpVal == null) ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id; this mapper supplies no variable names.
        return null;
    }

    /**
     * The reverse of the tag strings checked in getDataBinder(): it maps each tag to its layout resource id.
     */
    public static class LayoutTagMap {
        /**
         * Keyed by the exact tag string, so each spelling here must match the string checked in
         * getDataBinder.
         */
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag =
                    new HashMap<String, Integer>(17);
            // Each tag maps back to the resource id that layoutIds maps forward, e.g.
            // layout/activity_home_0 goes to R.layout.activity_home, whose index is 5.
            layoutIdsByTag.put("layout/activity_compass_0", R.layout.activity_compass);
            layoutIdsByTag.put("layout/activity_create_daily_0", R.layout.activity_create_daily);
            layoutIdsByTag.put("layout/activity_d_b_0", R.layout.activity_d_b);
            layoutIdsByTag.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
            layoutIdsByTag.put("layout/activity_home_0", R.layout.activity_home);
            layoutIdsByTag.put("layout/activity_input_password_0", R.layout.activity_input_password);
            layoutIdsByTag.put("layout/activity_oneself_folder_0", R.layout.activity_oneself_folder);
            layoutIdsByTag.put("layout/activity_private_daily_0", R.layout.activity_private_daily);
            layoutIdsByTag.put("layout/activity_private_photo_0", R.layout.activity_private_photo);
            layoutIdsByTag.put("layout/activity_private_video_0", R.layout.activity_private_video);
            layoutIdsByTag.put("layout/activity_private_word_0", R.layout.activity_private_word);
            layoutIdsByTag.put("layout/activity_set_password_0", R.layout.activity_set_password);
            layoutIdsByTag.put("layout/activity_tools_0", R.layout.activity_tools);
            layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdsByTag.put("layout/fragment_photo_0", R.layout.fragment_photo);
            layoutIdsByTag.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
            layoutIdsByTag.put("layout/fragment_video_0", R.layout.fragment_video);
        }
    }
}
