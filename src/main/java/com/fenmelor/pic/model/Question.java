/*
 * Loads survey definitions from a line-based text and stores them as Survey, SurveySection,
 * Question and DorroDor rows through ActiveAndroid. updateDb either empties those tables first or,
 * with update true, keeps rows whose codes already exist. generaTabla then reads the header line
 * of surveys in one transaction and the question lines in a second. Each question line is parsed
 * by the private constructor and grouped into sections, and its ';'-separated rules become
 * DorroDor rows.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.QuestionQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.ModelQueries;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

@Table(name = "Question")
public class Question extends EntityBase<Question> {
    public enum QuestionType {
        SELECT_ONE, SELECT_MULTIPLE, SELECT_ONE_WRITE_OTHER, SELECT_MULTIPLE_WRITE_OTHER, FREE_RESPONSE, FRONT_PICTURE,
        REAR_PICTURE, DATE, TIME, LIST_OF_TEXT_BOXES, INTEGER, EMAIL_ADDRESS, DECIMAL_NUMBER, INSTRUCTIONS,
        MONTH_AND_YEAR, YEAR, PHONE_NUMBER, ADDRESS, SELECT_ONE_IMAGE, SELECT_MULTIPLE_IMAGE,
        LIST_OF_INTEGER_BOXES, NADA,
        PRECIO, CANTIDAD, TEXTO, OPCIONES, OPCIONES_MULTIPLES, UBICACION, TITULO, SUBTITULO
        ,FOTO, FECHA, HORA, FECHAHORA, LLAVE, SLIDER, RATING, TEXTO2, TEXTO3, TEXTO4, TEXTOQR, CHECK
        , BOTON2ESTADOS, BOTON3ESTADOS, BLOQUEADA
    }

    @Column
    public SurveySection surveySection;

    @Column
    public String questionText;

    @Column
    public String questionImg = "";

    @Column
    public Date fechaIni;

    @Column
    public Date fechaFin;


    @Column
    public QuestionType type;

    // rules por ;
    // option por |
    @Column
    public String options;

    @Column
    public String rules;


    /**
     * Empties the rule, question, section and survey tables in one transaction and removes their
     * SQLITE_SEQUENCE entries, so new rows are numbered from the start again. If any statement
     * throws, endTransaction runs without the success mark and the deletes are rolled back.
     */
    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(DorroDor.class).execute();

            new Delete().from(Question.class).execute();
            new Delete().from(SurveySection.class).execute();
            new Delete().from(Survey.class).execute();
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'DorroDor'");
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Question'");
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'SurveySection'");
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Survey'");
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Does nothing unless the first line starts with "header=" in any case. The header value lists
     * surveys separated by '|'. Each survey has comma-separated columns: code, name, an unread
     * column, then start and end dates as yyyyMMdd, followed by optional "isRandom:", "esMensual:"
     * and "sumarPtos:" columns found by prefix. Surveys are committed before questions are read,
     * so a failure in the question pass leaves them saved.
     */
    private static void generaTabla(String s, Boolean recargar) {
        String[] s2 = s.split("\n");
        HashMap<String, Survey> surveyHashMap = new HashMap<String, Survey>();
        String[] surveys;


        String s3 = s2[0];
        int questionCount = s2.length;
        if (s3.toLowerCase().startsWith("header=")) {
            s3 = NumberUtils.splitByChar(s3, '=')[1];
            surveys = NumberUtils.splitByChar(s3, '|');
            String[] partsSurv;
            Survey survey;

            ActiveAndroid.beginTransaction();
            try {


                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                for (String su : surveys) {
                    partsSurv = su.split(",");
                    // When reloading, a survey already stored under the code is reused as it is,
                    // and its header columns are not read.
                    if (recargar) {
                        Survey existing = Survey.getAll().getByCodigo(partsSurv[0]);
                        if (existing != null) {
                            surveyHashMap.put(partsSurv[0], existing);
                            continue;
                        }
                    }
                    int port2ndis = getExtraDataIndex(partsSurv, "isRandom");
                    int port2nd = getExtraDataIndex(partsSurv, "esMensual");
                    int port2nds = getExtraDataIndex(partsSurv, "sumarPtos");
                    survey = new Survey();
                    survey.codigo = partsSurv[0];
                    survey.nombre = partsSurv[1];
                    survey.fechaIni = format.parse(partsSurv[3]);
                    survey.fechaFin = format.parse(partsSurv[4]);
                    // The random count is null when there is no isRandom column. "isRandom:5"
                    // gives 5, while "isRandom:2" or a bare "isRandom" gives 3.
                    String[] rand = port2ndis != -1 &&
                            !partsSurv[port2ndis].isEmpty()
                            ? partsSurv[port2ndis].split(":")
                            : null;

                    // at least 3 random questions when the value is present
                    survey.questionRandomQuantity =
                            rand != null
                                    ? (rand.length > 1 && NumberUtils.isParsableDouble(rand[1])
                                            && Integer.parseInt(rand[1]) >= 3 ? Integer.parseInt(rand[1]) : 3)
                                    : null;
                    rand = port2nd != -1 &&
                            !partsSurv[port2nd].isEmpty()
                            ? partsSurv[port2nd].split(":")
                            : null;
                    // Only the exact value "1" marks the survey monthly; "esMensual:0" or a
                    // missing column gives false.
                    survey.esMensual = rand != null && rand.length > 1 && NumberUtils.isParsableDouble(rand[1])
                            && rand[1].equals("1");

                    rand = port2nds != -1 &&
                            !partsSurv[port2nds].isEmpty()
                            ? partsSurv[port2nds].split(":")
                            : null;

                    // Keeps only the text between the first and second ':', so "sumarPtos:a:b"
                    // stores "a". A missing column or value stores an empty string.
                    survey.sumarPtosData = rand != null && rand.length > 1 ? rand[1] : "";
                    surveyHashMap.put(survey.codigo, survey);
                    if (!ModelQueries.existsByCodigo(Survey.class, survey.codigo))
                        survey.save();
                }
                ActiveAndroid.setTransactionSuccessful();
            } catch (ParseException ex) {
                ex.printStackTrace();
                throw new RuntimeException(ex);
            } finally {
                ActiveAndroid.endTransaction();
            }

            ActiveAndroid.beginTransaction();
            int sectionCounter = 0;
            SurveySection surveySection = null;
            String oldsurveyId = "";
            Question q;
            try {
                // Question lines start at index 1 because index 0 is the header.
                for (int i = 1; i < questionCount; ++i) {
                    String s4 = s2[i];
                    q = new Question(s4, recargar);
                    // NADA marks both unknown types and, when reloading, questions whose code is
                    // already stored. Such lines add no section, question or rules.
                    if (!q.getType().name().equalsIgnoreCase("nada")) {
                        String surveyCode;
                        surveyCode = q.getSurveyId();
                        // Section numbering restarts at 0 when the survey code changes. A new
                        // section opens at the first question of each survey and at every TITULO
                        // question, titled with that question's text. Take survey A with TEXTO,
                        // TITULO and PRECIO, then survey B with TEXTO: A gets sections "0" and
                        // "1", B gets section "0", and PRECIO joins A's section "1".
                        if (!surveyCode.equals(oldsurveyId))
                            sectionCounter = 0;
                        if (sectionCounter == 0 || q.getType().equals(QuestionType.TITULO)) {
                            surveySection = new SurveySection();
                            surveySection.setCodigo(String.valueOf(sectionCounter));
                            surveySection.setSurvey(surveyHashMap.get(surveyCode));
                            surveySection.setTitle(q.questionText);
                            surveySection.setQuestionList(null);
                            sectionCounter++;
                            surveySection.save();
                        }
                        q.surveySection = surveySection;
                        if (!ModelQueries.existsByCodigo(Question.class, q.codigo))
                            q.save();
                        String ruleS = q.getRules();
                        // Each ';'-separated rule becomes its own DorroDor, saved even
                        // when the question row already existed.
                        if (!ruleS.equals("")) {
                            for (String ru : NumberUtils.splitByChar(ruleS, ';')) {
                                DorroDor condition = new DorroDor(q, ru, surveyHashMap.get(surveyCode));
                                condition.save();
                            }
                        }
                        oldsurveyId = surveyCode;
                    }
                }
                ActiveAndroid.setTransactionSuccessful();
            } catch (ParseException ex) {
                ex.printStackTrace();
                throw new RuntimeException(ex);
            } finally {
                ActiveAndroid.endTransaction();
            }

        }
    }

    public static QuestionQueries getAll() {
        return new QuestionQueries();
    }

    /**
     * Returns the position of the first column whose trimmed text starts with the parameter, or -1
     * when none does.
     */
    private static int getExtraDataIndex(String[] cols, String parameter) {
        int i = -1;
        for (String item : cols) {
            i++;
            if (item.trim()
                    .startsWith(parameter)) return i;
        }
        return -1;
    }

    /**
     * With update false, all survey tables are emptied first. With true, existing surveys and
     * questions are kept and only new codes are added.
     */
    public static void updateDb(String s, Boolean update) throws Exception {
        if (!update)
            deleteDb();
        generaTabla(s, update);
    }

    public Boolean esVigente() {
        return DateUtil.isTodayBetween(this.fechaIni, this.fechaFin);
    }

    public String[] getOptions() {
        return options != null ? options.split("\\|") : null;
    }

    public String getQuestionId() {
        return codigo;
    }

    public String getQuestionImg() {
        return questionImg;
    }

    public String getQuestionText() {
        return questionText;

    }

    public String getRules() {
        return rules;
    }

    /**
     * The survey code is the text before the first '|' of the question code: "S1|P3" gives "S1". A
     * code without '|' is returned whole.
     */
    public String getSurveyId() {
        return codigo.split("\\|")[0];
    }

    public QuestionType getType() {
        return type;
    }

    public Question() {
        super();
    }

    public Question(String codigo, QuestionType type, String question, long fi, long ff,
                    Collection<DorroDor> cc) {
        this.questionText = question;
        this.fechaIni = new Date(fi);
        this.fechaFin = new Date(ff);
        try {
            this.type = type;
        } catch (IllegalArgumentException exc) {
            this.type = QuestionType.NADA;
        }

        this.codigo = codigo;
        this.options = null;

    }

    /**
     * Parses one comma-separated line: code, text, type, options, then start and end dates as
     * yyyyMMdd, then optional rules and image. Fewer than six columns throw
     * ArrayIndexOutOfBoundsException, and a bad date throws ParseException.
     */
    private Question(String ln, Boolean recargar) throws ParseException {

        String[] s;
        s = ln.split(",");

        // When reloading, a code that is already stored yields a NADA placeholder with no other
        // fields set, which generaTabla skips.
        if (recargar && Question.getAll().getByCodigo(s[0]) != null) {
            this.type = QuestionType.NADA;
            return;
        }
        this.questionText = s[1];
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        this.fechaIni = format.parse(s[4]);
        this.fechaFin = format.parse(s[5]);
        try {
            // The type is the part before '|', with spaces turned to '_' and the text upper-cased,
            // so "select one|x" gives SELECT_ONE. Any name outside the enum becomes NADA.
            this.type = QuestionType.valueOf(s[2].split("\\|")[0].replace(" ", "_").toUpperCase());
        } catch (IllegalArgumentException exc) {
            this.type = QuestionType.NADA;
        }
        codigo = s[0];
        this.options = s[3];
        // An absent rules column gives "" rather than null, which generaTabla relies on when it
        // tests for rules.
        this.rules = s.length > 6 ? s[6] : "";
        this.questionImg = s.length > 7 ? s[7] : "";

    }

}
