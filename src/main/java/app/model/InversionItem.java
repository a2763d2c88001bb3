package app.model;

import java.util.Date;

/**
 * One investment row of the client's investment alerts, as InvestmentMapper builds it: the
 * progress shown is achieved (monthly consumption) over target (repayment).
 */
public class InversionItem {
    public final int id;
    public final String name;
    public final String title;
    public final String code;
    public final String type;
    public final Date date;
    public final String tag;
    public final String serial;
    /**
     * The ratio achieved / target is undefined when target is 0, so readers of these fields must
     * handle that case.
     */
    public final int target;
    public final int achieved;
    public final String negocio;

    /**
     * Several String parameters sit in a row, so swapping any of them compiles without error. The
     * order must match name, title, code, type, tag, serial.
     */
    public InversionItem(int id, String name, String title, String code, String type, Date date, String tag,
            String serial, int target, int achieved, String negocio) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.code = code;
        this.type = type;
        // Stored as passed. Date is mutable, so a later change by the caller shows up here.
        this.date = date;
        this.tag = tag;
        this.serial = serial;
        this.target = target;
        this.achieved = achieved;
        this.negocio = negocio;
    }

    public String getName() { return name; }

    public String getCode() { return code; }

    public String getType() { return type; }

    public String getTag() { return tag; }

    public int getTarget() { return target; }

    public int getAchieved() { return achieved; }
}
