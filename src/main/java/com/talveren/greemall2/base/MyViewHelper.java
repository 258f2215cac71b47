/*
 * Fills BaseViewHelper's empty and error view by choosing the image, the message and which of two
 * buttons to show for an integer flag. Flags 1000 and 1002 are network or service errors and show
 * only the primary button. Flags 500 and 4000–4002 hide both buttons. Flag 4003 shows a "go
 * shopping" secondary button, and 4004–4006 share one image and an "apply now" secondary button
 * but each gets its own message. Any other flag leaves the views exactly as the previous call set
 * them.
 */
package com.talveren.greemall2.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyviro.baselibrary.view.FancyButton;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

public class MyViewHelper extends BaseViewHelper {


  public MyViewHelper(Context context, View baseContent) {
    super(context, baseContent);
  }

  /**
   * Each case sets the visibility of both buttons because the same views are reused across flags.
   * For example, going from 4003 to 4000 must hide the secondary button again, or it would stay
   * visible with the old label.
   */
  @Override
  protected void updateTips(int unusualFlag, ImageView mIvNonData, TextView mTvNonData, FancyButton primaryButton, FancyButton secondaryButton) {
    switch (unusualFlag) {
      case 1000:
        mIvNonData.setImageResource(R.mipmap.icon_net_work_service_error);
        mTvNonData.setText(R.string.base_net_work_service_error);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.GONE);
        break;
      case 1002:
        mIvNonData.setImageResource(R.mipmap.icon_net_work_error_base);
        mTvNonData.setText(R.string.base_net_work_error);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.GONE);
        break;
      case 500:
        mIvNonData.setImageResource(R.mipmap.icon_error_hint);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        mTvNonData.setText(R.string.internet_error);
        break;
      case 4000:
        mIvNonData.setImageResource(R.mipmap.icon_no_after_sales);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        mTvNonData.setText(R.string.empty_data_after_sales);
        break;
      case 4001:
        mIvNonData.setImageResource(R.mipmap.icon_letters_empty);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        mTvNonData.setText(R.string.empty_data_letter);
        break;
      case 4002:
        mIvNonData.setImageResource(R.mipmap.icon_live_empty);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        mTvNonData.setText(R.string.empty_data_live);
        break;
      case 4003:
        mIvNonData.setImageResource(R.mipmap.icon_trial_empty);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.VISIBLE);
        // The label is set on every visit because 4003 and 4004–4006 share this button but show
        // different text.
        secondaryButton.setText(StringUtils.getString(R.string.go_shopping));
        mTvNonData.setText(R.string.empty_data_trial);
        break;
      case 4004:
      case 4005:
      case 4006:
        mIvNonData.setImageResource(R.mipmap.icon_my_trial_empty);
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setText(StringUtils.getString(R.string.apply_now));
        // The three grouped flags share image and buttons, so only the message is picked here:
        // 4004 gives trial1, 4005 gives trial2 and 4006 gives trial3.
        if (unusualFlag == 4004) {
          mTvNonData.setText(R.string.empty_data_my_trial1);
        } else if (unusualFlag == 4005) {
          mTvNonData.setText(R.string.empty_data_my_trial2);
        } else {
          mTvNonData.setText(R.string.empty_data_my_trial3);
        }
        break;
      // Unlisted flags change nothing, so the image, text and buttons from the last handled flag
      // stay on screen.
      default:
        break;
    }
  }
}
