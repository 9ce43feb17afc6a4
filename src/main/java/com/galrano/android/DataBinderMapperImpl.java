/*
 * Resolves the data-binding runtime's requests for this app's layouts. A static table turns each
 * R.layout id into a dense number from 1 to 40, and getDataBinder switches on that number, checks
 * the root view's tag against the one string that layout accepts, and constructs the matching
 * binding class. getLayoutId runs the other way, from a tag string through LayoutTagMap back to
 * the R.layout id. Both tables are filled in static initializers before any method here can read
 * them, and nothing in this class changes them afterwards. Layouts missing from the tables give
 * null or 0, and collectDependencies supplies two further mappers for library modules.
 */
package com.galrano.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AccountBinding;
import app.ui.binding.AccountImageBindingImpl;
import app.ui.binding.BottomNavBindingImpl;
import app.ui.binding.CategoryChipsBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.ContactBindingImpl;
import app.ui.binding.ContentListBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.DownloadItemBinding;
import app.ui.binding.HomeLayoutBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.ItemDetailBindingImpl;
import app.ui.binding.ItemIconBindingImpl;
import app.ui.binding.ListBinding;
import app.ui.binding.ListBindingImpl;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.ListSectionBinding;
import app.ui.binding.LoginOptionsBinding;
import app.ui.binding.MovieGridBinding;
import app.ui.binding.NoDownloadBinding;
import app.ui.binding.GridRecyclerBinding;
import app.ui.binding.PinSecurityBinding;
import app.ui.binding.PlanCardBindingImpl;
import app.ui.binding.PlanListBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.PlaylistItemBinding;
import app.ui.binding.PosterSeasonBinding;
import app.ui.binding.PriceListBinding;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.ProgressBindingImpl;
import app.ui.binding.QualityDialogBinding;
import app.ui.binding.ReelPlayerBinding;
import app.ui.binding.RegisterBindingImpl;
import app.ui.binding.FragmentHostBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.SearchFormBindingImpl;
import app.ui.binding.SettingsBinding2;
import app.ui.binding.UpcomingItemBinding;
import app.ui.binding.YearPlanItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static, so every instance of this mapper gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the numbers 1 to 40 used as switch labels in
   * getDataBinder, and a capacity of 40 holds every entry without regrowing. SparseIntArray.get
   * returns 0 for a missing key, so 0 is kept to mean "not one of these layouts", which is why the
   * numbering starts at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put needs a case with the same number in getDataBinder and a tag entry in LayoutTagMap.
    // A layout added to only some of the three either yields null from getDataBinder or never
    // resolves from its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.activity_layout_details, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.activity_main_botton_nav, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.download_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.favorite_item, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_all_content, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_app_setting, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_change_video_quality, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_confirmation_layout, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_contact_us, 9);
    // The layout name is used exactly as spelled, here and in the tag string of case 10 and in
    // LayoutTagMap, so renaming the layout resource means changing all three places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_donwload_layout, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_favourites, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_home_main, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_login_decision_helper, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_more, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_more_episode, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_movie_details, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_my_profile, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_new_gateway_list, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_price, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_reel, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_refer, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_register, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_search_layout, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_security_lock, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_u_p_i_app_list, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.fragment_upcoming, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.home_top_layout, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.item_episode_layout, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.item_home_shows_layout, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.item_reels, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.item_upcoming_layout, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.layout_content_item, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.layout_content_more_item, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.layout_pg_item, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.layout_poster_items, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.layout_price_item, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.layout_search_item, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.main, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.no_download, 39);
    // Highest number, 40. A new layout would take 41 and need a case 41 in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrano.android.R.layout.upi_app_list_item, 40);
  }

  /**
   * Lists mappers for other modules whose layouts this table does not contain. A new list is built
   * on each call, sized for exactly its two entries.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a second library module, covering that module's own layouts.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single-root layout: layout id to dense number, require a tag on the
   * root view, then compare that tag with the one string the layout accepts. For example
   * R.layout.fragment_price maps to 19, so a root tagged "layout/fragment_price_0" yields a
   * PlanListBinding. Any other tag, such as "layout/fragment_price_1", throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table, which includes every layout of other modules, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this table's layouts reach the tag check. For any other id the method returns null
    // without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a binding, so it fails with RuntimeException before
      // the switch instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Control leaves the switch only if no case
      // matches, which cannot happen for a number taken from the table while the cases cover 1 to
      // 40.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // fails the comparison and leads to the IllegalArgumentException below rather than a
        // ClassCastException.
        case  1: {
          if ("layout/activity_layout_details_0".equals(tag)) {
            return new FragmentHostBinding(view, bindingComponent);
          }
          // The message carries the tag actually found, which shows whether the view came from
          // another layout or carried an unexpected suffix.
          throw new IllegalArgumentException("The tag for activity_layout_details is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_botton_nav_0".equals(tag)) {
            return new BottomNavBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_main_botton_nav is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/download_item_0".equals(tag)) {
            return new DownloadItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for download_item is invalid. Received: " + tag);
        }
        // favorite_item is served by ItemCardBinding, while layout_content_item in case 32 uses
        // the separate class ItemCardBinding2.
        case  4: {
          if ("layout/favorite_item_0".equals(tag)) {
            return new ItemCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for favorite_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_all_content_0".equals(tag)) {
            return new ContentListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_all_content is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_app_setting_0".equals(tag)) {
            return new SettingsBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_app_setting is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_change_video_quality_0".equals(tag)) {
            return new QualityDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_change_video_quality is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_confirmation_layout_0".equals(tag)) {
            return new ProgressBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // The tag keeps the layout's own spelling, "donwload", and must match it character for
        // character.
        case  10: {
          if ("layout/fragment_donwload_layout_0".equals(tag)) {
            return new NoDownloadBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_donwload_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_favourites_0".equals(tag)) {
            return new MovieGridBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new CategoryChipsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_login_decision_helper_0".equals(tag)) {
            return new LoginOptionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_login_decision_helper is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new AccountBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        // fragment_more_episode constructs ListBindingImpl, while fragment_upcoming in case 26
        // constructs ListBinding.
        case  15: {
          if ("layout/fragment_more_episode_0".equals(tag)) {
            return new ListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_more_episode is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_movie_details_0".equals(tag)) {
            return new DetailScreenBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_details is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new ProfileBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_new_gateway_list_0".equals(tag)) {
            return new PriceListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_new_gateway_list is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_price_0".equals(tag)) {
            return new PlanListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_reel_0".equals(tag)) {
            return new ListScreenBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_reel is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_refer_0".equals(tag)) {
            return new SearchFormBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_refer is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_search_layout_0".equals(tag)) {
            return new SearchBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_search_layout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_security_lock_0".equals(tag)) {
            return new PinSecurityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_security_lock is invalid. Received: " + tag);
        }
        // The underscores in the layout name carry into the tag, so
        // "layout/fragment_u_p_i_app_list_0" is the only accepted value.
        case  25: {
          if ("layout/fragment_u_p_i_app_list_0".equals(tag)) {
            return new GridRecyclerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_u_p_i_app_list is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_upcoming_0".equals(tag)) {
            return new ListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/home_top_layout_0".equals(tag)) {
            return new PlanCardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for home_top_layout is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_episode_layout_0".equals(tag)) {
            return new PlaylistItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_episode_layout is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_home_shows_layout_0".equals(tag)) {
            return new ListSectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_home_shows_layout is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_reels_0".equals(tag)) {
            return new ReelPlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_reels is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_upcoming_layout_0".equals(tag)) {
            return new UpcomingItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_layout is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/layout_content_item_0".equals(tag)) {
            return new ItemCardBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_content_item is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/layout_content_more_item_0".equals(tag)) {
            return new ItemDetailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_content_more_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_pg_item_0".equals(tag)) {
            return new ItemIconBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_pg_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_poster_items_0".equals(tag)) {
            return new PosterSeasonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_poster_items is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_price_item_0".equals(tag)) {
            return new YearPlanItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_price_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_search_item_0".equals(tag)) {
            return new CategoryItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_search_item is invalid. Received: " + tag);
        }
        // The layout named main gets the short tag "layout/main_0", so a root tagged
        // "layout/main_1" would be rejected here.
        case  38: {
          if ("layout/main_0".equals(tag)) {
            return new HomeLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/no_download_0".equals(tag)) {
            return new PlaceholderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for no_download is invalid. Received: " + tag);
        }
        // Last case, matching entry 40 of the lookup table.
        case  40: {
          if ("layout/upi_app_list_item_0".equals(tag)) {
            return new AccountImageBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for upi_app_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in the table, including 0. The null result tells the caller
    // this mapper has no binding, so the runtime can turn to other mappers, such as those from
    // collectDependencies.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. No layout here has a binding in that
   * form, so it returns null in every case. Its only other effect is to throw when a known
   * layout's first view carries no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null even when the tag is present, so a caller never receives a binding from this variant.
    return null;
  }

  /**
   * The name of a BR id. The app holds no BR table, so only _all (always 0) is known; other ids
   * give null, as an unknown id does in the generated mappers.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a root tag to its R.layout id, with 0
   * meaning unknown. For example "layout/main_0" gives R.layout.main, while "layout/main_1" or
   * null gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The map holds no null key, so answering null without a lookup gives the same 0 a lookup
    // would.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly on a miss would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested static class, so its map is built on first access to LayoutTagMap. Within this file
   * that happens at the first getLayoutId call with a non-null tag.
   */
  public static final class LayoutTagMap {

    /**
     * Keys are the exact tag strings compared in getDataBinder, and values are R.layout ids. An
     * initial capacity of 40 rounds up to a 64-slot table, so the 40 entries never trigger a
     * resize.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(40);

    static {
      // Each tag must be identical to the string tested in the matching case of getDataBinder.
      // Otherwise a tag that resolves here would still be rejected when the binding is created.
      layoutTags.put("layout/activity_layout_details_0", com.galrano.android.R.layout.activity_layout_details);
      layoutTags.put("layout/activity_main_botton_nav_0", com.galrano.android.R.layout.activity_main_botton_nav);
      layoutTags.put("layout/download_item_0", com.galrano.android.R.layout.download_item);
      layoutTags.put("layout/favorite_item_0", com.galrano.android.R.layout.favorite_item);
      layoutTags.put("layout/fragment_all_content_0", com.galrano.android.R.layout.fragment_all_content);
      layoutTags.put("layout/fragment_app_setting_0", com.galrano.android.R.layout.fragment_app_setting);
      layoutTags.put("layout/fragment_change_video_quality_0", com.galrano.android.R.layout.fragment_change_video_quality);
      layoutTags.put("layout/fragment_confirmation_layout_0", com.galrano.android.R.layout.fragment_confirmation_layout);
      layoutTags.put("layout/fragment_contact_us_0", com.galrano.android.R.layout.fragment_contact_us);
      layoutTags.put("layout/fragment_donwload_layout_0", com.galrano.android.R.layout.fragment_donwload_layout);
      layoutTags.put("layout/fragment_favourites_0", com.galrano.android.R.layout.fragment_favourites);
      layoutTags.put("layout/fragment_home_main_0", com.galrano.android.R.layout.fragment_home_main);
      layoutTags.put("layout/fragment_login_decision_helper_0", com.galrano.android.R.layout.fragment_login_decision_helper);
      layoutTags.put("layout/fragment_more_0", com.galrano.android.R.layout.fragment_more);
      layoutTags.put("layout/fragment_more_episode_0", com.galrano.android.R.layout.fragment_more_episode);
      layoutTags.put("layout/fragment_movie_details_0", com.galrano.android.R.layout.fragment_movie_details);
      layoutTags.put("layout/fragment_my_profile_0", com.galrano.android.R.layout.fragment_my_profile);
      layoutTags.put("layout/fragment_new_gateway_list_0", com.galrano.android.R.layout.fragment_new_gateway_list);
      layoutTags.put("layout/fragment_price_0", com.galrano.android.R.layout.fragment_price);
      layoutTags.put("layout/fragment_reel_0", com.galrano.android.R.layout.fragment_reel);
      layoutTags.put("layout/fragment_refer_0", com.galrano.android.R.layout.fragment_refer);
      layoutTags.put("layout/fragment_register_0", com.galrano.android.R.layout.fragment_register);
      layoutTags.put("layout/fragment_search_layout_0", com.galrano.android.R.layout.fragment_search_layout);
      layoutTags.put("layout/fragment_security_lock_0", com.galrano.android.R.layout.fragment_security_lock);
      layoutTags.put("layout/fragment_u_p_i_app_list_0", com.galrano.android.R.layout.fragment_u_p_i_app_list);
      layoutTags.put("layout/fragment_upcoming_0", com.galrano.android.R.layout.fragment_upcoming);
      layoutTags.put("layout/home_top_layout_0", com.galrano.android.R.layout.home_top_layout);
      layoutTags.put("layout/item_episode_layout_0", com.galrano.android.R.layout.item_episode_layout);
      layoutTags.put("layout/item_home_shows_layout_0", com.galrano.android.R.layout.item_home_shows_layout);
      layoutTags.put("layout/item_reels_0", com.galrano.android.R.layout.item_reels);
      layoutTags.put("layout/item_upcoming_layout_0", com.galrano.android.R.layout.item_upcoming_layout);
      layoutTags.put("layout/layout_content_item_0", com.galrano.android.R.layout.layout_content_item);
      layoutTags.put("layout/layout_content_more_item_0", com.galrano.android.R.layout.layout_content_more_item);
      layoutTags.put("layout/layout_pg_item_0", com.galrano.android.R.layout.layout_pg_item);
      layoutTags.put("layout/layout_poster_items_0", com.galrano.android.R.layout.layout_poster_items);
      layoutTags.put("layout/layout_price_item_0", com.galrano.android.R.layout.layout_price_item);
      layoutTags.put("layout/layout_search_item_0", com.galrano.android.R.layout.layout_search_item);
      layoutTags.put("layout/main_0", com.galrano.android.R.layout.main);
      layoutTags.put("layout/no_download_0", com.galrano.android.R.layout.no_download);
      // Last of the 40 entries, one for each key of INTERNAL_LAYOUT_ID_LOOKUP.
      layoutTags.put("layout/upi_app_list_item_0", com.galrano.android.R.layout.upi_app_list_item);
    }
  }
}
