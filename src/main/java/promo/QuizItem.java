package promo;

/**
 * Value for one quiz card; fields are set once in the constructor and only read afterwards.
 */
public class QuizItem {

    private int quizId;

    // Link opened when the card is tapped.
    private String link;

    private String title; // Title text for the card.
    private String description; // Description for the card.
    private String buttonLabel; // Label text for the call to action button on the card.
    private int imageRes; // Drawable resource Id
    private int iconRes; // Drawable resource Id


    /**
     * title, description and buttonLabel may be null. QuizCards then keeps the layout's text, or
     * uses Install for the button.
     */
    public QuizItem(int quizId, String link, String title, String description, String buttonLabel, int imageRes, int iconRes){
        this.quizId = quizId;
        this.link = link;
        this.title = title;
        this.description = description;
        this.buttonLabel = buttonLabel;
        this.imageRes = imageRes;
        this.iconRes = iconRes;

    }

    public String getButtonLabel(){
        return buttonLabel;
    }

    public String getDescription(){
        return description;
    }

    public int getIconRes(){
        return iconRes;
    }

    public int getImageRes(){
        return imageRes;
    }

    public String getLink(){
        return link;
    }

    public String getTitle() {
        return title;
    }


}
