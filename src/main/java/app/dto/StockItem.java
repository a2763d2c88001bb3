package app.dto;

/**
 * Stock of one article as the stock call returns it; bloqueado is "1" for a blocked article.
 */
public class StockItem {
    public String codigo;
    /**
     * Boxed Integer, so a count missing from the response stays null rather than 0.
     */
    public Integer bultos;
    public Integer unidades;
    public String bloqueado;
}
