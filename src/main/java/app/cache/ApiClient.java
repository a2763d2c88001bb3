package app.cache;

import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.Survey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the survey data up to date: stores a survey's answers and its client, and drops the sent
 * answers that are older than the days they are kept. An answer belongs to the survey whose code
 * prefixes its question id ("<survey>|<question>").
 */
public class ApiClient {

    /**
     * Stores the answers given in the survey form (the null entries are questions not answered): each one
     * replaces the client's unsent answer to its question, and a cleared question drops it. The form makes a
     * new Answer on every change, so keeping the earlier rows would send each change.
     */
    public void updateSurvey(HashMap<String, Answer> answers, Survey survey, Cliente client, boolean isRateMyAppSurvey,
                             boolean isCoordinatesSurvey, boolean coordinateDeviation) {
        // Only a cleared question uses this code; a saved answer deletes by its own clienteCodigo.
        String entity = isRateMyAppSurvey ? "0" : client == null ? null : client.codigo;
        for (Map.Entry<String, Answer> entry : answers.entrySet()) {
            Answer answer = entry.getValue();
            // Saved first so the answer has the row id that the delete below spares.
            if (answer != null) answer.save();
            // Only unsent rows (flagEnviado 0) go; sent answers stay. For a cleared question the
            // id -1 spares no row, so all of its unsent answers for the entity go.
            new Delete().from(Answer.class).where("questionID = ? AND clienteCodigo = ? AND flagEnviado = 0 AND Id != ?",
                    entry.getKey(), answer != null ? answer.clienteCodigo : entity, answer != null ? answer.getId() : -1L).execute();
        }
    }

    /** The client has been surveyed. */
    public void updateClient(Cliente client) {
        if (client == null) return;
        client.sinCensar = false;
        client.save();
    }

    /** At the client's checkout its answers held back (the automatic ones) become ready to send. */
    public void onCheckout(Cliente client) {
        if (client == null) return;
        for (Answer answer : new com.activeandroid.query.Select().from(Answer.class)
                .where("clienteCodigo = ? AND flagEnviado = 0", client.codigo).<Answer>execute()) {
            // Boolean.TRUE.equals also treats a null flag as not ready. Rows already ready are not
            // saved again.
            if (!Boolean.TRUE.equals(answer.isReadyToSend)) {
                answer.isReadyToSend = true;
                answer.save();
            }
        }
    }

    /** Deletes the sent answers of the given (medical) surveys older than the given days. */
    public void updateMedicalSurveyCodes(int days, List<String> surveyCodes) {
        // An empty list here deletes nothing, whereas in updateSurveyCodes an empty list means
        // every survey.
        if (surveyCodes == null || surveyCodes.isEmpty()) return;
        deleteSentAnswers(days, surveyCodes, false);
    }

    /** Deletes the sent answers older than the given days, except those of the given surveys; 0 days keeps them all. */
    public void updateSurveyCodes(int days, List<String> keptSurveyCodes) {
        // Negative days also keep everything; without this check a negative value would put the
        // cutoff in the future.
        if (days <= 0) return;
        deleteSentAnswers(days, keptSurveyCodes == null ? new ArrayList<>() : keptSurveyCodes, true);
    }

    private static void deleteSentAnswers(int days, List<String> surveyCodes, boolean exceptThese) {
        // The L suffix keeps the product in long: 30 days is 2,592,000,000 ms, past the int range.
        // With 7 days the cutoff is now minus 604,800,000 ms.
        long cutoff = System.currentTimeMillis() - days * 86_400_000L;
        StringBuilder sql = new StringBuilder("DELETE FROM Answer WHERE flagEnviado = 1 AND fecha < ?");
        List<Object> args = new ArrayList<>();
        args.add(cutoff);
        // With no codes no survey filter is added, so every sent answer older than the cutoff
        // goes.
        if (!surveyCodes.isEmpty()) {
            sql.append(exceptThese ? " AND NOT (" : " AND (");
            for (int i = 0; i < surveyCodes.size(); i++) {
                // Each code becomes the pattern "<code>|%": code S1 matches questionID S1|Q3 but
                // not S10|Q3.
                sql.append(i == 0 ? "" : " OR ").append("questionID LIKE ?");
                args.add(surveyCodes.get(i) + "|%");
            }
            sql.append(")");
        }
        // The cutoff and the patterns are bound arguments, in the order of their placeholders.
        SQLiteUtils.execSql(sql.toString(), args.toArray());
    }

    /** The clients of the current campaign and their count (the tools menu clears them with 0, null). */
    public int campaignClientCount;
    public List<Cliente> campaignClients;

    public void setCampaignClients(int count, List<Cliente> clients) {
        campaignClientCount = count;
        campaignClients = clients;
    }
}
