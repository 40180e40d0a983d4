/*
 * Maps layout resource ids and root-view tags to the generated binding classes for this app's
 * layouts. A static table turns each R.layout id into a small local number from 1 to 21.
 * getDataBinder looks up that number, checks that the view's tag names the same layout, and builds
 * the matching binding. getLayoutId works the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns BR ids into property names. Both string tables live in nested holder
 * classes, and collectDependencies returns the base adapters mapper.
 */
package com.almefen.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almefen.ai.databinding.ActivityAllPlanBindingImpl;
import com.almefen.ai.databinding.ActivityFreeTrialBindingImpl;
import com.almefen.ai.databinding.ActivityHistoryBindingImpl;
import com.almefen.ai.databinding.ActivityHomeBindingImpl;
import com.almefen.ai.databinding.ActivityProfileBindingImpl;
import com.almefen.ai.databinding.ActivitySpecialOfferBindingImpl;
import com.almefen.ai.databinding.ActivitySplashBindingImpl;
import com.almefen.ai.databinding.ActivityStartupBindingImpl;
import com.almefen.ai.databinding.ActivityUnlimitedPlanBindingImpl;
import com.almefen.ai.databinding.ActivityVoiceInputBindingImpl;
import com.almefen.ai.databinding.ActivityVoicePlayBindingImpl;
import com.almefen.ai.databinding.ActivityWalkThroughBindingImpl;
import com.almefen.ai.databinding.BottomSheetConfirmEmailBindingImpl;
import com.almefen.ai.databinding.DialogDailyCharacterLimitReachBindingImpl;
import com.almefen.ai.databinding.DialogErrorBindingImpl;
import com.almefen.ai.databinding.DialogShareBindingImpl;
import com.almefen.ai.databinding.FragmentVoiceCategoryBindingImpl;
import com.almefen.ai.databinding.LayoutToolbarBindingImpl;
import com.almefen.ai.databinding.RawVoiceCategoryBindingImpl;
import com.almefen.ai.databinding.RowHistoryBindingImpl;
import com.almefen.ai.databinding.SampleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layouts give null or 0 rather than an exception. Only a known layout with a missing or
 * wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of the 21 listed here.
   */
  private static final int LAYOUT_ACTIVITYALLPLAN = 1;

  private static final int LAYOUT_ACTIVITYFREETRIAL = 2;

  private static final int LAYOUT_ACTIVITYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYPROFILE = 5;

  private static final int LAYOUT_ACTIVITYSPECIALOFFER = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSTARTUP = 8;

  private static final int LAYOUT_ACTIVITYUNLIMITEDPLAN = 9;

  private static final int LAYOUT_ACTIVITYVOICEINPUT = 10;

  private static final int LAYOUT_ACTIVITYVOICEPLAY = 11;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 12;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMEMAIL = 13;

  private static final int LAYOUT_DIALOGDAILYCHARACTERLIMITREACH = 14;

  private static final int LAYOUT_DIALOGERROR = 15;

  private static final int LAYOUT_DIALOGSHARE = 16;

  private static final int LAYOUT_FRAGMENTVOICECATEGORY = 17;

  private static final int LAYOUT_LAYOUTTOOLBAR = 18;

  private static final int LAYOUT_RAWVOICECATEGORY = 19;

  private static final int LAYOUT_ROWHISTORY = 20;

  private static final int LAYOUT_SAMPLELAYOUT = 21;

  /**
   * Keyed by R.layout id, with the local number as the value. The capacity of 21 matches the 21
   * puts in the static block below, and the table is not changed after the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each R.layout id must appear once, because a second put for the same id would overwrite the
    // first and leave one local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_plan, LAYOUT_ACTIVITYALLPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_trial, LAYOUT_ACTIVITYFREETRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_offer, LAYOUT_ACTIVITYSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlimited_plan, LAYOUT_ACTIVITYUNLIMITEDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_input, LAYOUT_ACTIVITYVOICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_play, LAYOUT_ACTIVITYVOICEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_email, LAYOUT_BOTTOMSHEETCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_character_limit_reach, LAYOUT_DIALOGDAILYCHARACTERLIMITREACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_category, LAYOUT_FRAGMENTVOICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_voice_category, LAYOUT_RAWVOICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_history, LAYOUT_ROWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_layout, LAYOUT_SAMPLELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, which skips the whole block and ends in the null
    // return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts never need one.
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is an error rather than a miss, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with the _0 suffix. For example,
      // R.layout.dialog_error maps to 15, and the view must then be tagged layout/dialog_error_0,
      // or that case throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLPLAN: {
          if("layout/activity_all_plan_0".equals(tag)) {
            // The binding is built directly on the given view and component, and nothing is cached
            // here, so each call returns a new instance.
            return new ActivityAllPlanBindingImpl(component, view);
          }
          // A tag for a different layout, or any other non-null object, lands here, and the
          // message carries the tag that was received.
          throw new IllegalArgumentException("The tag for activity_all_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREETRIAL: {
          if("layout/activity_free_trial_0".equals(tag)) {
            return new ActivityFreeTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALOFFER: {
          if("layout/activity_special_offer_0".equals(tag)) {
            return new ActivitySpecialOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUP: {
          if("layout/activity_startup_0".equals(tag)) {
            return new ActivityStartupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLIMITEDPLAN: {
          if("layout/activity_unlimited_plan_0".equals(tag)) {
            return new ActivityUnlimitedPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlimited_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEINPUT: {
          if("layout/activity_voice_input_0".equals(tag)) {
            return new ActivityVoiceInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEPLAY: {
          if("layout/activity_voice_play_0".equals(tag)) {
            return new ActivityVoicePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if("layout/activity_walk_through_0".equals(tag)) {
            return new ActivityWalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONFIRMEMAIL: {
          if("layout/bottom_sheet_confirm_email_0".equals(tag)) {
            return new BottomSheetConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYCHARACTERLIMITREACH: {
          if("layout/dialog_daily_character_limit_reach_0".equals(tag)) {
            return new DialogDailyCharacterLimitReachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_character_limit_reach is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECATEGORY: {
          if("layout/fragment_voice_category_0".equals(tag)) {
            return new FragmentVoiceCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWVOICECATEGORY: {
          if("layout/raw_voice_category_0".equals(tag)) {
            return new RawVoiceCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_voice_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHISTORY: {
          if("layout/row_history_0".equals(tag)) {
            return new RowHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SAMPLELAYOUT: {
          if("layout/sample_layout_0".equals(tag)) {
            return new SampleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sample_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table. The switch has no default, but
    // each local number from 1 to 21 has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a root made of several views. No case here builds a binding from several views,
   * so for a known layout it only checks the first view's tag and still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id. A null tag, or one not in the table, gives 0;
   * for example, layout/row_history_0 gives R.layout.row_history, while layout/row_history_1 gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that class and fills its map, and later calls
    // reuse the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, so 9 gives model. Ids outside 0 to 15 give null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a new base adapters mapper on every call, and this
   * class keeps no reference to either.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from BR id to name. As a nested static class it is initialized on first use,
   * so its strings are built only when convertBrIdToString first runs. Its keys and names must
   * stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 16 matches the sixteen ids, 0 to 15, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "dialog");
      sKeys.put(4, "isBackAvailable");
      sKeys.put(5, "isLibraryAvailable");
      sKeys.put(6, "isSettingAvailable");
      sKeys.put(7, "isShareAvailable");
      sKeys.put(8, "isTitleAlignLeft");
      sKeys.put(9, "model");
      sKeys.put(10, "onBackPress");
      sKeys.put(11, "onLibraryPress");
      sKeys.put(12, "onSettingPress");
      sKeys.put(13, "onSharePress");
      sKeys.put(14, "title");
      sKeys.put(15, "viewmodel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key is a layout tag with the _0 suffix
   * and each value is its R.layout id, 21 entries in all, loaded on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_all_plan_0", R.layout.activity_all_plan);
      sKeys.put("layout/activity_free_trial_0", R.layout.activity_free_trial);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_special_offer_0", R.layout.activity_special_offer);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_startup_0", R.layout.activity_startup);
      sKeys.put("layout/activity_unlimited_plan_0", R.layout.activity_unlimited_plan);
      sKeys.put("layout/activity_voice_input_0", R.layout.activity_voice_input);
      sKeys.put("layout/activity_voice_play_0", R.layout.activity_voice_play);
      sKeys.put("layout/activity_walk_through_0", R.layout.activity_walk_through);
      sKeys.put("layout/bottom_sheet_confirm_email_0", R.layout.bottom_sheet_confirm_email);
      sKeys.put("layout/dialog_daily_character_limit_reach_0", R.layout.dialog_daily_character_limit_reach);
      sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/fragment_voice_category_0", R.layout.fragment_voice_category);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/raw_voice_category_0", R.layout.raw_voice_category);
      sKeys.put("layout/row_history_0", R.layout.row_history);
      sKeys.put("layout/sample_layout_0", R.layout.sample_layout);
    }
  }
}
