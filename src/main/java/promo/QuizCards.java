/*
 * Keeps shared static lists of quiz promotions and drawable ids, and fills a given LinearLayout
 * with one promotion card. loadQuizzes and loadIds append fixed entries and shuffle, so each call
 * adds another full set to what is already there. showQuizCard does nothing unless
 * Links.isAvailable(context) is true; it then picks a random entry, inflates LayoutResIds.layoutJ
 * into the container, binds icon, image, title, description and button text, and opens the entry's
 * link with ACTION_VIEW when the card's inner layout is tapped.
 */
package promo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public abstract class QuizCards {


    /**
     * Must hold at least one entry when showQuizCard runs, otherwise the title lookup throws
     * IndexOutOfBoundsException, which the NullPointerException handlers there do not catch.
     */
    public static ArrayList<QuizItem> quizList = new ArrayList<>();
    public static ArrayList<Integer> idList = new ArrayList<>();

    private static int counter = 0;

    public static void loadQuizzes(){
        // Five entries, two sharing quizId 1 and three sharing quizId 2; the shuffle below
        // reorders the whole list, including entries from earlier calls.
        quizList.add(new QuizItem(1, "http://433.set.qureka.com/", "Who was the first president of India?", "Play History Quiz & win coins now", "Play Quiz", DrawableIds.quizImageA, DrawableIds.quizImageH));
        quizList.add(new QuizItem(2, "http://433.set.qureka.com/", "Time to Win Now!", "Play Quizzes  & win coins daily", "Play Now", DrawableIds.quizImageB, DrawableIds.quizImageK));
        quizList.add(new QuizItem(2, "http://433.set.qureka.com/", "Time to Win Now!", "Play Quizzes  & win coins daily", "Play Now", DrawableIds.quizImageC, DrawableIds.quizImageI));
        quizList.add(new QuizItem(2, "http://433.set.qureka.com/", "Time to Win Now!", "Play Quizzes  & win coins daily", "Play Now", DrawableIds.quizImageD, DrawableIds.quizImageK));
        quizList.add(new QuizItem(1, "http://433.set.qureka.com/", "Who was the first president of India?", "Play History Quiz & win coins now", "Play Quiz", DrawableIds.quizImageE, DrawableIds.quizImageJ));


        Collections.shuffle(quizList);

    }

    /**
     * Adds drawableB to drawableG and shuffles, so the order differs between runs.
     */
    public static void loadIds(){
        idList.add(DrawableIds.drawableB);
        idList.add(DrawableIds.drawableC);
        idList.add(DrawableIds.drawableD);
        idList.add(DrawableIds.drawableE);
        idList.add(DrawableIds.drawableF);
        idList.add(DrawableIds.drawableG);
        Collections.shuffle(idList);
    }
    public static void showQuizCard(Context context, LinearLayout linearLayoutForQuizCard){
        if(Links.isAvailable(context)){

            int index = 0;
            // Each pass overwrites index, so only the last draw counts; Math.random() is below 1,
            // so index runs from 0 to size - 1, e.g. 0.73 with five entries gives 3, and with an
            // empty list the loop never runs and index stays 0.
            for(int i=0; i<QuizCards.quizList.size();i++){
                // Pick a random index into quizList.
                index = (int)(Math.random() * QuizCards.quizList.size());
            }

            // Only NullPointerException is caught here, so other runtime errors from inflation or
            // the list reach the caller.
            try{

                // Inflate the quiz card layout into a linear layout.
                LinearLayout mainLinearLayout = (LinearLayout) LayoutInflater.from(context)
                        .inflate(LayoutResIds.layoutJ, linearLayoutForQuizCard, false);

                if(linearLayoutForQuizCard != null) {
                    // Clear the layout from previous loading, in case this method was called before with
                    // the same linear layout.
                    linearLayoutForQuizCard.removeAllViews();
                }
                // Add the Inflated layout to our existing linear layout.
                linearLayoutForQuizCard.addView(mainLinearLayout);
                // Make the linear layout visible.
                linearLayoutForQuizCard.setVisibility(View.VISIBLE);

                // A missing view leaves a null reference, and using it raises an exception that
                // the surrounding catch prints rather than stopping the whole card.
                final ImageView icon = mainLinearLayout.findViewById(ViewIds.viewA);
                final ImageView image = mainLinearLayout.findViewById(ViewIds.viewE);
                final TextView title = mainLinearLayout.findViewById(ViewIds.viewD);
                final TextView description = mainLinearLayout.findViewById(ViewIds.viewB);
                final Button button = mainLinearLayout.findViewById(ViewIds.viewC);
                final LinearLayout linearLayout = mainLinearLayout.findViewById(ViewIds.viewJ);

                // Each image load has its own catch, so an icon failure does not stop the image,
                // title or click setup.
                try{
                    Glide.with(context).load(QuizCards.quizList.get(index).getIconRes()).centerCrop().into(icon);
                }catch(Exception e){
                    e.printStackTrace();
                }


                try{
                    image.setVisibility(View.VISIBLE);
                    Glide.with(context).load(QuizCards.quizList.get(index).getImageRes()).into(image);
                }catch(Exception e){
                    e.printStackTrace();
                }


                try{
                    // A null title or description leaves the layout's own text in place, and a
                    // null button label below falls back to Install.
                    if (QuizCards.quizList.get(index).getTitle() != null){
                        title.setText(QuizCards.quizList.get(index).getTitle());
                    }

                    if (QuizCards.quizList.get(index).getDescription() != null){
                        description.setText(QuizCards.quizList.get(index).getDescription());
                    }

                    button.setText(QuizCards.quizList.get(index).getButtonLabel() == null ? "Install" : QuizCards.quizList.get(index).getButtonLabel());
                    // The listener looks the entry up again at click time by this position, so a
                    // later loadQuizzes shuffle can change which link the card opens.
                    final int position = index;
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                // When no activity can handle the link, a long toast is shown
                                // instead of letting ActivityNotFoundException escape.
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(QuizCards.quizList.get(position).getLink())));
                            } catch (ActivityNotFoundException activityNotFound) {
                                Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                            }

                        }
                    });


                }catch(NullPointerException e){
                    e.printStackTrace();
                }

            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }
}
