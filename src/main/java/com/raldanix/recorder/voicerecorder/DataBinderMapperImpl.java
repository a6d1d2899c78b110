/*
 * Resolves data-binding layouts to their generated binding classes. The static layoutIds table
 * turns each known R.layout id into a local number from 1 to 28. getDataBinder looks that number
 * up, checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. getLayoutId goes the other way, from a tag string to a layout id through
 * reflection on R.layout. Both depend on the same table, so a layout missing from layoutIds
 * resolves to null or 0. collectDependencies names the base adapters mapper for the framework to
 * use as well.
 */
package com.raldanix.recorder.voicerecorder;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AudioListBindingImpl;
import app.databinding.AvatarEffectBinding;
import app.databinding.DialogPermissionBindingImpl;
import app.databinding.EffectListBindingImpl;
import app.databinding.FavoriteFragmentBindingImpl;
import app.databinding.FavoriteItemBinding;
import app.databinding.FolderListBinding;
import app.databinding.FolderListBindingImpl;
// J21 (see NOTES-bind.txt): import app.databinding.FragmentScheduledRecordingsBinding;
import app.databinding.GuideItemBinding;
import app.databinding.HeaderMainBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.InputDialogBindingImpl;
import app.databinding.ItemRecordInfoBindingImpl;
import app.databinding.OnboardingAdBinding;
import app.databinding.PlayerActivityBindingImpl;
import app.databinding.PreviewActivityBinding;
import app.databinding.RecordFragmentBinding;
import app.databinding.RecordItemBindingImpl;
import app.databinding.RecordPlayerBindingImpl;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RingtoneDialogBinding;
import app.databinding.ScheduledRecordingDetailBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBindingImpl;
import app.databinding.TypeItemBinding;
import app.databinding.VoiceSettingsBindingImpl;
import app.databinding.WelcomeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id and valued by the local number used in the switch.
   * SparseIntArray.get returns 0 for a missing key, which is why callers treat only values above 0
   * as known layouts.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity equals the 28 entries below, so the array does not grow while being
    // filled. The numbers only need to be unique and positive and to agree with the switch cases
    // in getDataBinder.
    layoutIds = new SparseIntArray(28);
    layoutIds.put(R.layout.activity_audio, 1);
    layoutIds.put(R.layout.activity_audio_settings, 2);
    layoutIds.put(R.layout.activity_folder, 3);
    layoutIds.put(R.layout.activity_list_record, 4);
    layoutIds.put(R.layout.activity_main, 5);
    layoutIds.put(R.layout.activity_preview, 6);
    layoutIds.put(R.layout.activity_record, 7);
    layoutIds.put(R.layout.activity_saving, 8);
    layoutIds.put(R.layout.activity_scheduled_recording_details_yakin, 9);
    layoutIds.put(R.layout.activity_settings, 10);
    layoutIds.put(R.layout.activity_tutorial, 11);
    layoutIds.put(R.layout.dialog_download, 12);
    layoutIds.put(R.layout.dialog_no_records_yet, 13);
    layoutIds.put(R.layout.dialog_permission_ringtones, 14);
    layoutIds.put(R.layout.dialog_set_ringtones, 15);
    layoutIds.put(R.layout.fragment_file_viewer, 16);
    layoutIds.put(R.layout.fragment_file_viewer_item, 17);
    layoutIds.put(R.layout.fragment_folder_all, 18);
    layoutIds.put(R.layout.fragment_record, 19);
    layoutIds.put(R.layout.fragment_scheduled_recordings, 20);
    layoutIds.put(R.layout.fragment_scheduled_recordings_item, 21);
    layoutIds.put(R.layout.fragment_setting_new_yakin, 22);
    layoutIds.put(R.layout.fragment_type_effects, 23);
    layoutIds.put(R.layout.fragment_voice_effect, 24);
    layoutIds.put(R.layout.item_audio, 25);
    layoutIds.put(R.layout.item_effect, 26);
    layoutIds.put(R.layout.item_tutorial, 27);
    layoutIds.put(R.layout.item_type_effect, 28);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Lists the other mappers the data-binding runtime should register alongside this one; there
    // is only the library's base adapters mapper, so the list is sized for one.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Called with the root view inflated from layoutId; component is passed unchanged to the chosen
   * binding's constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent component, View view, final int layoutId) {
    // Translates the resource id to its local case number; an id not in the table yields 0, skips
    // the switch and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated data-binding layouts carry a tag on their root view naming the layout and its
      // configuration. Without it no binding can be chosen, so a missing tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" variant of its layout's tag and throws on anything else,
      // so a tag of "layout/activity_main_0" for R.layout.activity_main builds a
      // HomeFragmentBindingImpl. Binding class names do not follow layout names, so this switch is
      // the only link between them.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_audio_0".equals(tag)) {
            return new AudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_audio_settings_0".equals(tag)) {
            return new VoiceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_settings is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_folder_0".equals(tag)) {
            return new FolderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_list_record_0".equals(tag)) {
            return new FavoriteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_record is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_main_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_preview_0".equals(tag)) {
            return new PlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_record_0".equals(tag)) {
            return new HeaderMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_saving_0".equals(tag)) {
            return new PreviewActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saving is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_scheduled_recording_details_yakin_0".equals(tag)) {
            return new ScheduledRecordingDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduled_recording_details_yakin is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_tutorial_0".equals(tag)) {
            return new OnboardingAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/dialog_download_0".equals(tag)) {
            return new InputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/dialog_no_records_yet_0".equals(tag)) {
            return new WelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_records_yet is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/dialog_permission_ringtones_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_ringtones is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/dialog_set_ringtones_0".equals(tag)) {
            return new RingtoneDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_ringtones is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_file_viewer_0".equals(tag)) {
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_viewer is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_file_viewer_item_0".equals(tag)) {
            return new FavoriteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_viewer_item is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_folder_all_0".equals(tag)) {
            return new FolderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_all is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_record_0".equals(tag)) {
            return new RecordFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fragment_scheduled_recordings_0".equals(tag)) {
            // J21: return new FragmentScheduledRecordingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_recordings is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fragment_scheduled_recordings_item_0".equals(tag)) {
            return new RecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_recordings_item is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fragment_setting_new_yakin_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_new_yakin is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fragment_type_effects_0".equals(tag)) {
            return new EffectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_effects is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fragment_voice_effect_0".equals(tag)) {
            return new RecordPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_effect is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/item_audio_0".equals(tag)) {
            return new ItemRecordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/item_effect_0".equals(tag)) {
            return new AvatarEffectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_effect is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/item_tutorial_0".equals(tag)) {
            return new GuideItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/item_type_effect_0".equals(tag)) {
            return new TypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_effect is invalid. Received: " + tag);
        }
      }
    }

    // Reached only when layoutId is not in layoutIds, since every case either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Overload for layouts inflated as several root views; an empty array gives no binding.
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. For a known layout a missing tag throws;
      // otherwise no binding is built here and null is returned.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Tags not in the "layout/<name>_<n>" form map to 0, the value this method uses for an unknown
    // layout.
    if (tag == null || !tag.startsWith("layout/")) return 0;
    try {
      // Strips the 7-character "layout/" prefix and everything from the last underscore, then
      // reads the static R.layout field of that name. For example, "layout/item_audio_0" gives
      // "item_audio" and the value of R.layout.item_audio. Names that contain underscores
      // themselves still work, because only the last one is cut.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // A field that exists but is not in layoutIds is still reported as 0, so only layouts this
      // mapper can bind come back.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only two binding-resource ids are named here: 0 as "_all" and 5 as "viewModel"; any other id
    // gives null.
    return localId == 0 ? "_all" : localId == 5 ? "viewModel" : null;
  }
}
