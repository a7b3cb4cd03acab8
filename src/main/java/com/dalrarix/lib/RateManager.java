/*
 * Drives a rating flow built from Android dialogs. showRate shows a five-star dialog whose stars
 * are handled by StarClickListener, which updates the shared rating and star images and calls
 * updateRateView to swap the prompt for a result text and enable the rate button.
 * RateClickListener then reads rating and calls showGooglePlayDialog or showFeedbackDialog, each
 * of which builds a new dialog wired to separate click listeners. The view fields, rtl and rating
 * hold the state of the latest showRate call, so one instance serves one rating dialog at a time.
 * Each show method logs an analytics event and reports any exception it catches instead of
 * throwing.
 */
package com.dalrarix.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalrarix.lib.dialog.RateDialogBuilder;
import com.dalrarix.lib.callback.RateCallback;
import com.dalrarix.lib.analytics.Analytics;

import java.util.Locale;

/**
 * The public entry points are the constructor, showRate and isIndonesian(Context); the listener
 * classes in this package call the two package-private show methods.
 */
public class RateManager {

    /**
     * Package-private, like resultTipView and rateButton, because RateAnimationListener reads them
     * when the slide ends; all three are replaced on each showRate call.
     */
    TextView tipView;
    TextView resultTipView;
    Button rateButton;
    /**
     * Kept as fields so StarClickListener can repaint all five stars on any tap.
     */
    private ImageButton star1;
    private ImageButton star2;
    private ImageButton star3;
    private ImageButton star4;
    private ImageButton star5;
    /**
     * The rating ranges from 0 (nothing picked) to 5. It is reset by showRate, so a reused
     * instance starts at 0, matching the new stars, which are drawn empty.
     */
    int rating = 0;
    /**
     * Set by showRate from isRtl, and read by StarClickListener at tap time to decide which star
     * stands for which rating.
     */
    private boolean rtl = false;

    /**
     * @param packageName not used
     */
    public RateManager(String packageName) {
    }


    /**
     * Called by RateClickListener when the rating is 5. It inflates the store layout into a new
     * dialog, upper-cases the button labels and gives the cancel and rate buttons
     * NoReviewClickListener and ReviewClickListener, which share this dialog and callback.
     */
    final void showGooglePlayDialog(final Context context, final RateCallback listener) {
        try {
            // Logged before the dialog is built, so the Like event is recorded even if inflation
            // fails later.
            Analytics.getInstance().trackEvent(context, "AppRate_new", "Like", "", null);
            RateDialogBuilder builder = new RateDialogBuilder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.lib_dialog_rate_to_google_play, null);
            builder.setView(view);
            final Dialog d = builder.create();
            Button btn = (Button) view.findViewById(R.id.btn_cancel);
            // toUpperCase without an argument uses the default locale's case rules.
            btn.setText(context.getString(R.string.lib_cancel).toUpperCase());
            btn.setOnClickListener(new NoReviewClickListener(this, d, listener, context));
            btn = (Button) view.findViewById(R.id.btn_rate);
            btn.setText(context.getString(R.string.lib_rate_on_google).toUpperCase());
            btn.setOnClickListener(new ReviewClickListener(this, d, context, listener));
            d.show();
        } catch (Exception e) {
            // A failure such as a missing view id is reported and swallowed; the callback then
            // gets no event from this dialog.
            Analytics.getInstance().trackError(context, "NewRateManager/asdForReview", e, false);
            e.printStackTrace();
        }
    }

    /**
     * Called by RateClickListener for any rating below 5. It builds the feedback dialog and passes
     * all five option checkboxes to FeedbackSubmitListener together with the dialog and callback.
     * FeedbackCancelListener gets only the dialog, callback and context.
     */
    final void showFeedbackDialog(final Context context, final RateCallback listener) {
        try {
            Analytics.getInstance().trackEvent(context, "AppRate_new", "DoNotLike", "", null);
            RateDialogBuilder builder = new RateDialogBuilder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.lib_dialog_rate_feedback, null);
            builder.setView(view);
            final Dialog d = builder.create();
            // Looked up before the listeners are built, because the submit listener takes them as
            // constructor arguments.
            final CheckBox feedback1 = (CheckBox) view.findViewById(R.id.feedback_option_1);
            final CheckBox feedback2 = (CheckBox) view.findViewById(R.id.feedback_option_2);
            final CheckBox feedback3 = (CheckBox) view.findViewById(R.id.feedback_option_3);
            final CheckBox feedback4 = (CheckBox) view.findViewById(R.id.feedback_option_4);
            final CheckBox feedback5 = (CheckBox) view.findViewById(R.id.feedback_option_5);
            Button btn = (Button) view.findViewById(R.id.btn_cancel);
            btn.setText(context.getString(R.string.lib_cancel).toUpperCase());
            btn.setOnClickListener(new FeedbackCancelListener(this, d, listener, context));
            btn = (Button) view.findViewById(R.id.btn_submit);
            btn.setText(context.getString(R.string.lib_five_stars_submit).toUpperCase());
            btn.setOnClickListener(new FeedbackSubmitListener(this, d, context, feedback1, feedback2, feedback3, feedback4, feedback5, listener));
            d.show();
        } catch (Exception e) {
            Analytics.getInstance().trackError(context, "NewRateManager/askForFeedback", e, false);
            e.printStackTrace();
        }
    }

    /**
     * True when either the default locale or the locale in the context's resource configuration
     * passes the private overload's test. The default locale is tried first, so the configuration
     * is read only when it fails; a null configuration counts as no match.
     */
    public static boolean isIndonesian(Context context) {
        boolean isIndo = false;
        if (isIndonesian(Locale.getDefault())) {
            isIndo = true;
        } else {
            Configuration configuration = context.getResources().getConfiguration();
            isIndo = configuration != null && isIndonesian(configuration.locale);
        }
        return isIndo;
    }

    /**
     * Matches a country code of ID, ignoring case, or a language code whose lower-case form starts
     * with "in". For example, en_ID matches on country alone, and a null locale returns false.
     * Exceptions are printed and count as no match.
     */
    private static boolean isIndonesian(Locale locale) {
        try {
            if (locale != null) {
                String country = locale.getCountry();
                String language = locale.getLanguage();
                if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase("ID")) {
                    return true;
                }
                if (!TextUtils.isEmpty(language) && language.toLowerCase().startsWith("in")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Resets rating and rtl, inflates the RTL or the default layout, and stores the tip views and
     * the rate button for the star and animation listeners. The rate button starts disabled, so a
     * star must be picked before Rate can be pressed.
     */
    public void showRate(final Context context, final RateCallback listener) {
        try {
            // The rating dialog is not shown for Indonesian locales
            if (isIndonesian(context)) return;
            Analytics.getInstance().trackEvent(context, "AppRate_new", "Show", "", null);
            RateDialogBuilder builder = new RateDialogBuilder(context);
            View view = null;
            // Must be set before any star can be tapped, because StarClickListener reads rtl on
            // each click.
            rtl = isRtl(context);
            rating = 0;
            if (rtl) {
                view = LayoutInflater.from(context).inflate(R.layout.lib_dialog_rate_rtl, null);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.lib_dialog_rate, null);
            }
            builder.setView(view);
            final Dialog d = builder.create();
            tipView = (TextView) view.findViewById(R.id.rate_tip);
            resultTipView = (TextView) view.findViewById(R.id.rate_result_tip);
            Button btn = (Button) view.findViewById(R.id.btn_cancel);
            btn.setText(context.getString(R.string.lib_new_five_stars_close).toUpperCase());
            btn.setOnClickListener(new ShowCancelListener(this, context, d, listener));
            rateButton = (Button) view.findViewById(R.id.btn_rate);
            // Uses the same color value that updateRateView applies at rating 0, so the starting
            // state looks like a cleared rating.
            rateButton.setEnabled(false);
            rateButton.setTextColor(0xFFBDBDBD);
            rateButton.setText(context.getString(R.string.lib_rate).toUpperCase());
            rateButton.setOnClickListener(new RateClickListener(this, d, context, listener));
            star1 = (ImageButton) view.findViewById(R.id.rate_star_1);
            star2 = (ImageButton) view.findViewById(R.id.rate_star_2);
            star3 = (ImageButton) view.findViewById(R.id.rate_star_3);
            star4 = (ImageButton) view.findViewById(R.id.rate_star_4);
            star5 = (ImageButton) view.findViewById(R.id.rate_star_5);
            // A single instance serves all five stars and tells them apart by view id. As an inner
            // class it reads and writes this manager's rating, rtl and star fields directly.
            StarClickListener starListener = new StarClickListener();
            star1.setOnClickListener(starListener);
            star2.setOnClickListener(starListener);
            star3.setOnClickListener(starListener);
            star4.setOnClickListener(starListener);
            star5.setOnClickListener(starListener);
            d.show();
            // Reached only when every step above succeeded.
            if (listener != null) {
                listener.onShown();
            }
        } catch (Exception e) {
            // Exceptions from any step, including the callback's onShown, are reported here and
            // not passed to the caller.
            Analytics.getInstance().trackError(context, "NewRateManager/showRate", e, false);
            e.printStackTrace();
        }
    }

    /**
     * True only when the configuration's language is one of the four listed codes. The region is
     * ignored, so ar_EG and ar both match, and any error, such as a null locale, gives false.
     */
    private boolean isRtl(Context context) {
        try {
            String language = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
            if (language.equals("ar") || language.equals("iw") || language.equals("fa") || language.equals("ur")) {
                return true;
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return false;
    }

    /**
     * Tapping the star that matches the current rating lowers the rating by one and empties only
     * that star. Tapping any other star sets that star's rating and repaints all five.
     * animationFlag is true only when the rating was 0 before the tap, so only a first pick
     * animates.
     */
    private class StarClickListener implements View.OnClickListener {

        StarClickListener() {
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            boolean animationFlag = false;
            // In RTL mode star N stands for rating 6 minus N, and stars N to 5 are filled. For
            // example, tapping star2 at rating 0 sets rating 4, fills stars 2 to 5 and animates.
            if (rtl) {
                if (id == R.id.rate_star_1) {
                    if (rating == 5) {
                        rating = 4;
                        star1.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 5;
                        star1.setImageResource(R.drawable.lib_rate_star_on);
                        star2.setImageResource(R.drawable.lib_rate_star_on);
                        star3.setImageResource(R.drawable.lib_rate_star_on);
                        star4.setImageResource(R.drawable.lib_rate_star_on);
                        star5.setImageResource(R.drawable.lib_rate_star_on);
                    }
                    updateRateView(v.getContext(), animationFlag);
                } else if (id == R.id.rate_star_2) {
                    if (rating == 4) {
                        rating = 3;
                        star2.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 4;
                        star1.setImageResource(R.drawable.lib_rate_star);
                        star2.setImageResource(R.drawable.lib_rate_star_on);
                        star3.setImageResource(R.drawable.lib_rate_star_on);
                        star4.setImageResource(R.drawable.lib_rate_star_on);
                        star5.setImageResource(R.drawable.lib_rate_star_on);
                    }
                    updateRateView(v.getContext(), animationFlag);
                } else if (id == R.id.rate_star_3) {
                    if (rating == 3) {
                        rating = 2;
                        star3.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 3;
                        star1.setImageResource(R.drawable.lib_rate_star);
                        star2.setImageResource(R.drawable.lib_rate_star);
                        star3.setImageResource(R.drawable.lib_rate_star_on);
                        star4.setImageResource(R.drawable.lib_rate_star_on);
                        star5.setImageResource(R.drawable.lib_rate_star_on);
                    }
                    updateRateView(v.getContext(), animationFlag);
                } else if (id == R.id.rate_star_4) {
                    if (rating == 2) {
                        rating = 1;
                        star4.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 2;
                        star1.setImageResource(R.drawable.lib_rate_star);
                        star2.setImageResource(R.drawable.lib_rate_star);
                        star3.setImageResource(R.drawable.lib_rate_star);
                        star4.setImageResource(R.drawable.lib_rate_star_on);
                        star5.setImageResource(R.drawable.lib_rate_star_on);
                    }
                    updateRateView(v.getContext(), animationFlag);
                } else if (id == R.id.rate_star_5) {
                    // The only RTL path back to rating 0; updateRateView then brings the prompt
                    // back and disables the rate button.
                    if (rating == 1) {
                        rating = 0;
                        star5.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 1;
                        star1.setImageResource(R.drawable.lib_rate_star);
                        star2.setImageResource(R.drawable.lib_rate_star);
                        star3.setImageResource(R.drawable.lib_rate_star);
                        star4.setImageResource(R.drawable.lib_rate_star);
                        star5.setImageResource(R.drawable.lib_rate_star_on);
                    }
                    updateRateView(v.getContext(), animationFlag);
                }
            } else {
                // Left to right, star N stands for rating N. Example: at rating 0, tapping star3
                // gives rating 3 with stars 1 to 3 filled and animation. Tapping it again gives 2
                // and empties star3, and a third tap returns to 3 without animation.
                if (id == R.id.rate_star_1) {
                    if (rating == 1) {
                        rating = 0;
                        star1.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 1;
                        star1.setImageResource(R.drawable.lib_rate_star_on);
                        star2.setImageResource(R.drawable.lib_rate_star);
                        star3.setImageResource(R.drawable.lib_rate_star);
                        star4.setImageResource(R.drawable.lib_rate_star);
                        star5.setImageResource(R.drawable.lib_rate_star);
                    }
                    updateRateView(v.getContext(), animationFlag);
                } else if (id == R.id.rate_star_2) {
                    if (rating == 2) {
                        rating = 1;
                        star2.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 2;
                        star1.setImageResource(R.drawable.lib_rate_star_on);
                        star2.setImageResource(R.drawable.lib_rate_star_on);
                        star3.setImageResource(R.drawable.lib_rate_star);
                        star4.setImageResource(R.drawable.lib_rate_star);
                        star5.setImageResource(R.drawable.lib_rate_star);
                    }
                    updateRateView(v.getContext(), animationFlag);
                } else if (id == R.id.rate_star_3) {
                    if (rating == 3) {
                        rating = 2;
                        star3.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 3;
                        star1.setImageResource(R.drawable.lib_rate_star_on);
                        star2.setImageResource(R.drawable.lib_rate_star_on);
                        star3.setImageResource(R.drawable.lib_rate_star_on);
                        star4.setImageResource(R.drawable.lib_rate_star);
                        star5.setImageResource(R.drawable.lib_rate_star);
                    }
                    updateRateView(v.getContext(), animationFlag);
                } else if (id == R.id.rate_star_4) {
                    if (rating == 4) {
                        rating = 3;
                        star4.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 4;
                        star1.setImageResource(R.drawable.lib_rate_star_on);
                        star2.setImageResource(R.drawable.lib_rate_star_on);
                        star3.setImageResource(R.drawable.lib_rate_star_on);
                        star4.setImageResource(R.drawable.lib_rate_star_on);
                        star5.setImageResource(R.drawable.lib_rate_star);
                    }
                    updateRateView(v.getContext(), animationFlag);
                } else if (id == R.id.rate_star_5) {
                    // A repeat tap after a five-star pick lowers the rating to 4, so the rate
                    // button then leads to feedback instead of the store.
                    if (rating == 5) {
                        rating = 4;
                        star5.setImageResource(R.drawable.lib_rate_star);
                    } else {
                        if (rating == 0) {
                            animationFlag = true;
                        }
                        rating = 5;
                        star1.setImageResource(R.drawable.lib_rate_star_on);
                        star2.setImageResource(R.drawable.lib_rate_star_on);
                        star3.setImageResource(R.drawable.lib_rate_star_on);
                        star4.setImageResource(R.drawable.lib_rate_star_on);
                        star5.setImageResource(R.drawable.lib_rate_star_on);
                    }
                    updateRateView(v.getContext(), animationFlag);
                }
            }
        }
    }

    /**
     * Brings the texts and the rate button in line with rating. Ratings 1 and 2 share one color
     * and 3 to 5 another, each with its own string. On the first pick the prompt slides out and
     * the result slides in over 600 ms, and RateAnimationListener then enables the button; later
     * picks switch at once.
     */
    private void updateRateView(Context context, boolean animationFlag) {
        String rateTip = "";
        if (rating != 0) {
            switch (rating) {
                case 1:
                    rateTip = context.getString(R.string.lib_rate_hate_it);
                    resultTipView.setTextColor(0xFFFD6376);
                    break;
                case 2:
                    rateTip = context.getString(R.string.lib_rate_dislike);
                    resultTipView.setTextColor(0xFFFD6376);
                    break;
                case 3:
                    rateTip = context.getString(R.string.lib_rate_it_is_ok);
                    resultTipView.setTextColor(0xFF009688);
                    break;
                case 4:
                    rateTip = context.getString(R.string.lib_rate_like_it);
                    resultTipView.setTextColor(0xFF009688);
                    break;
                case 5:
                    rateTip = context.getString(R.string.lib_rate_love_it);
                    resultTipView.setTextColor(0xFF009688);
                    break;
            }
            resultTipView.setText(rateTip);
            if (animationFlag) {
                // Type 0 is Animation.ABSOLUTE on every axis, so the prompt moves from x 0 to
                // minus its own width in pixels, with no vertical move. Widths are read at tap
                // time.
                TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -tipView.getWidth(), 0, 0, 0, 0);
                animation.setDuration(600);
                tipView.startAnimation(animation);
                // Starts one width to the right and ends in place. Only this animation carries the
                // listener, and both run for 600 ms, so the prompt's slide ends at about the same
                // moment.
                animation = new TranslateAnimation(resultTipView.getWidth(), 0, 0, 0);
                animation.setDuration(600);
                animation.setAnimationListener(new RateAnimationListener(this));
                resultTipView.startAnimation(animation);
            } else {
                // Also taken for taps made while the first slide is still running, because the
                // rating is no longer 0 by then.
                tipView.setVisibility(View.INVISIBLE);
                resultTipView.setVisibility(View.VISIBLE);
                rateButton.setEnabled(true);
                rateButton.setTextColor(0xFF009688);
            }
        } else {
            // Reached only when a repeat tap lowers the rating to 0; the views and button return
            // to the state showRate sets up.
            tipView.setVisibility(View.VISIBLE);
            resultTipView.setVisibility(View.INVISIBLE);
            rateButton.setEnabled(false);
            rateButton.setTextColor(0xFFBDBDBD);
        }
    }
}
