/*
 * Maps layout resource ids and root-view tags to the generated binding classes for seven coaching
 * and chat layouts. getDataBinder turns a layout resource id into a local code from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view's tag is the exact "layout/<name>_0"
 * string for that layout before building the binding. getLayoutId runs the other way, from tag
 * string to resource id, and convertBrIdToString names binding-variable ids. collectDependencies
 * adds the base adapters mapper alongside this one. Every lookup table is static, filled once when
 * its class loads and only read after that.
 */
package com.garsalio.balancebenefits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalio.balancebenefits.databinding.ActivityCoachingBindingImpl;
import com.garsalio.balancebenefits.databinding.ActivityCoachingRequestInfoMessagingBindingImpl;
import com.garsalio.balancebenefits.databinding.ActivityMyCoachingRequestBindingImpl;
import com.garsalio.balancebenefits.databinding.CoachingChatReceiverAttachmentItemBindingImpl;
import com.garsalio.balancebenefits.databinding.CoachingChatSenderAttachmentItemBindingImpl;
import com.garsalio.balancebenefits.databinding.ListItemChatBindingImpl;
import com.garsalio.balancebenefits.databinding.ListItemCoachingRequestMyRequestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a code of 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCOACHING = 1;

  private static final int LAYOUT_ACTIVITYCOACHINGREQUESTINFOMESSAGING = 2;

  private static final int LAYOUT_ACTIVITYMYCOACHINGREQUEST = 3;

  private static final int LAYOUT_COACHINGCHATRECEIVERATTACHMENTITEM = 4;

  private static final int LAYOUT_COACHINGCHATSENDERATTACHMENTITEM = 5;

  private static final int LAYOUT_LISTITEMCHAT = 6;

  private static final int LAYOUT_LISTITEMCOACHINGREQUESTMYREQUEST = 7;

  /**
   * The capacity of 7 matches the seven layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coaching, LAYOUT_ACTIVITYCOACHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coaching_request_info_messaging, LAYOUT_ACTIVITYCOACHINGREQUESTINFOMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coaching_request, LAYOUT_ACTIVITYMYCOACHINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coaching_chat_receiver_attachment_item, LAYOUT_COACHINGCHATRECEIVERATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coaching_chat_sender_attachment_item, LAYOUT_COACHINGCHATSENDERATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat, LAYOUT_LISTITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_coaching_request_my_request, LAYOUT_LISTITEMCOACHINGREQUESTMYREQUEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not one of the seven gives 0, skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null, so the caller sees
      // the bad view at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOACHING: {
          // The tag must match exactly: a root inflated from activity_coaching carries
          // "layout/activity_coaching_0", and any other tag, even another known layout's, throws
          // IllegalArgumentException. The other six cases follow the same pattern.
          if ("layout/activity_coaching_0".equals(tag)) {
            return new ActivityCoachingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coaching is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOACHINGREQUESTINFOMESSAGING: {
          if ("layout/activity_coaching_request_info_messaging_0".equals(tag)) {
            return new ActivityCoachingRequestInfoMessagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coaching_request_info_messaging is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOACHINGREQUEST: {
          if ("layout/activity_my_coaching_request_0".equals(tag)) {
            return new ActivityMyCoachingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coaching_request is invalid. Received: " + tag);
        }
        case  LAYOUT_COACHINGCHATRECEIVERATTACHMENTITEM: {
          if ("layout/coaching_chat_receiver_attachment_item_0".equals(tag)) {
            return new CoachingChatReceiverAttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coaching_chat_receiver_attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COACHINGCHATSENDERATTACHMENTITEM: {
          if ("layout/coaching_chat_sender_attachment_item_0".equals(tag)) {
            return new CoachingChatSenderAttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coaching_chat_sender_attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHAT: {
          if ("layout/list_item_chat_0".equals(tag)) {
            return new ListItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOACHINGREQUESTMYREQUEST: {
          if ("layout/list_item_coaching_request_my_request_0".equals(tag)) {
            return new ListItemCoachingRequestMyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_coaching_request_my_request is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids outside the seven mapped here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only checks that the first view has a tag; it builds no
    // binding, so it returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing; for example "layout/list_item_chat_0" gives
    // R.layout.list_item_chat, and an unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 is absent from the table, so the result is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the base adapters one, sized to fit it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested static class on first use, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also built on first use, on the first getLayoutId call that gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // These keys are the same tag strings getDataBinder compares, so both directions stay
      // consistent.
      sKeys.put("layout/activity_coaching_0", R.layout.activity_coaching);
      sKeys.put("layout/activity_coaching_request_info_messaging_0", R.layout.activity_coaching_request_info_messaging);
      sKeys.put("layout/activity_my_coaching_request_0", R.layout.activity_my_coaching_request);
      sKeys.put("layout/coaching_chat_receiver_attachment_item_0", R.layout.coaching_chat_receiver_attachment_item);
      sKeys.put("layout/coaching_chat_sender_attachment_item_0", R.layout.coaching_chat_sender_attachment_item);
      sKeys.put("layout/list_item_chat_0", R.layout.list_item_chat);
      sKeys.put("layout/list_item_coaching_request_my_request_0", R.layout.list_item_coaching_request_my_request);
    }
  }
}
