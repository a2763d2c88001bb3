package app.adapter;

/**
 * One article offered by the order screen's code autocomplete (ArticleAutoCompleteAdapter): the code the
 * choice writes into the field, the row's texts and the stock badges.
 */
public class AppDialogs {
    /**
     * Every field is public and mutable and is stored as given, with no null checks. Price and
     * both stock amounts stay as text.
     */
    public String code;
    public String description;
    public String barCode;
    public String price;
    public String stockB;
    public String stockU;
    public boolean sinStock;
    public boolean favorite;

    public AppDialogs(String code, String description, String barCode, String price, String stockB, String stockU,
                      boolean sinStock, boolean favorite) {
        this.code = code;
        this.description = description;
        this.barCode = barCode;
        this.price = price;
        this.stockB = stockB;
        this.stockU = stockU;
        this.sinStock = sinStock;
        this.favorite = favorite;
    }
}
