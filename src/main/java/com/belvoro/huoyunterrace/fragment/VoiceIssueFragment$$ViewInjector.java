/*
 * Binds the views of an inflated voice-recording layout to the matching fields of a
 * VoiceIssueFragment and routes clicks on four of them to that fragment's onClick. inject must run
 * after the layout exists, since each lookup uses findRequiredView. reset undoes the binding by
 * nulling every field that inject set.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class VoiceIssueFragment$$ViewInjector {
    /**
     * Looks up each id in source through the finder, casts it to the field's widget type and
     * assigns it on target. The description string names the field and method, and is used in the
     * error raised when an id is missing from the layout.
     */
    public static void inject(ButterKnife.Finder finder, final VoiceIssueFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_voiceissue_iv, "field 'fragmentVoiceissueIv' and method 'onClick'");
        target.fragmentVoiceissueIv = (ImageView) view;
        // Every listener forwards the clicked view to the same target.onClick, which tells the
        // four buttons apart by view id. target is final so the anonymous listeners can capture
        // it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        // Fields without a click handler are cast and assigned in one step, with no listener
        // attached.
        target.fragmentHomeOwenrListSb = (SeekBar) finder.findRequiredView(source, R.id.fragment_home_owenr_list_sb, "field 'fragmentHomeOwenrListSb'");
        view = finder.findRequiredView(source, R.id.fragment_voiceissue_iv1, "field 'fragmentVoiceissueIv1' and method 'onClick'");
        target.fragmentVoiceissueIv1 = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        target.chatRecord = (ImageView) finder.findRequiredView(source, R.id.chat_record, "field 'chatRecord'");
        view = finder.findRequiredView(source, R.id.chat_tv_sound_notice, "field 'chatTvSoundNotice'");
        target.chatTvSoundNotice = (TextView) view;
        view = finder.findRequiredView(source, R.id.chat_tv_sound_length, "field 'chatTvSoundLength'");
        target.chatTvSoundLength = (TextView) view;
        view = finder.findRequiredView(source, R.id.chat_tv_sound_length_layout, "field 'chatTvSoundLengthLayout'");
        target.chatTvSoundLengthLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.chat_tv_voice_len, "field 'chatTvVoiceLen'");
        target.chatTvVoiceLen = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_voice_image, "field 'ivVoiceImage'");
        target.ivVoiceImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_voice_image_anim, "field 'ivVoiceImageAnim'");
        target.ivVoiceImageAnim = (ImageView) view;
        view = finder.findRequiredView(source, R.id.voice_layout, "field 'voiceLayout'");
        target.voiceLayout = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.fragment_voiceissue_ll, "field 'fragmentVoiceissueLl'");
        target.fragmentVoiceissueLl = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.fragment_voiceissue_ll1, "field 'fragmentVoiceissueLl1'");
        target.fragmentVoiceissueLl1 = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.fragment_voiceissue_stop, "field 'fragmentVoiceissueStop' and method 'onClick'");
        target.fragmentVoiceissueStop = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.voice_publish, "field 'voicePublish' and method 'onClick'");
        target.voicePublish = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
    }

    /**
     * Nulls the same fifteen fields that inject fills, so the fragment stops holding views from a
     * layout that has been torn down.
     */
    public static void reset(VoiceIssueFragment target) {
        target.fragmentVoiceissueIv = null;
        target.fragmentHomeOwenrListSb = null;
        target.fragmentVoiceissueIv1 = null;
        target.chatRecord = null;
        target.chatTvSoundNotice = null;
        target.chatTvSoundLength = null;
        target.chatTvSoundLengthLayout = null;
        target.chatTvVoiceLen = null;
        target.ivVoiceImage = null;
        target.ivVoiceImageAnim = null;
        target.voiceLayout = null;
        target.fragmentVoiceissueLl = null;
        target.fragmentVoiceissueLl1 = null;
        target.fragmentVoiceissueStop = null;
        target.voicePublish = null;
    }
}
