/*
 * Builds Answer queries filtered by client, send flag, readiness, day and question. Most filter
 * methods return this so a caller can chain more before executing, while the finders call execute
 * or executeSingle themselves. The condition "isAutomatic = 0 OR isReadyToSend = 1" recurs
 * wherever unsent answers are picked, so automatic answers are excluded until isReadyToSend is 1.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class AnswerQueries extends ModelQuery<Answer> {

    public Answer findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }

    public AnswerQueries findByCodigoCliente(String clienteCodigo) {
        where("clienteCodigo = ?", clienteCodigo);
        return this;
    }

    /**
     * With flag 0 the readiness condition is added, so an automatic answer with isReadyToSend 0 is
     * skipped. Any other flag value matches on flagEnviado alone.
     */
    public AnswerQueries findByFlagEnviado(int flag) {
        if (flag == 0) {
            where("flagEnviado = ? AND (isAutomatic = 0 OR isReadyToSend = 1)", flag);
        } else {
            where("flagEnviado = ?", flag);
        }
        return this;
    }

    /**
     * Same rule as the overload above, with the client code as an extra filter.
     */
    public AnswerQueries findByFlagEnviado(String clienteCodigo, int flag) {
        if (flag == 0) {
            where("clienteCodigo = ? AND flagEnviado = ? AND (isAutomatic = 0 OR isReadyToSend = 1)",
                    clienteCodigo, flag);
        } else {
            where("clienteCodigo = ? AND flagEnviado = ?", clienteCodigo, flag);
        }
        return this;
    }

    /**
     * The window is inclusive at both ends: fecha from DateUtil.startOfDay(0) through
     * DateUtil.startOfDay(1), both in milliseconds.
     */
    public AnswerQueries getRespuestasHoy(Cliente cliente) {
        where("clienteCodigo = ? and fecha >= ? and fecha<= ?", cliente.codigo, DateUtil.startOfDay(0).getTimeInMillis(), DateUtil.startOfDay(1).getTimeInMillis());
        return this;
    }

    public AnswerQueries getRespuestasHoy() {
        where("fecha >= ? and fecha<= ?", DateUtil.startOfDay(0).getTimeInMillis(), DateUtil.startOfDay(1).getTimeInMillis());
        return this;
    }

    public AnswerQueries getColumns_Flag_ClienteCodigo() {
        getColumns("Id,clienteCodigo,flagEnviado");
        return this;
    }

    /**
     * Uses the same condition as findReadyToSend and is true when at least one row matches.
     */
    public Boolean hayRespuestasSinEnviar() {
        return where("flagEnviado = 0 AND (isAutomatic = 0 OR isReadyToSend = 1)").count() > 0;
    }

    public List<Answer> getManualAnswersByClientAndQuestion(String clienteCodigo, String questionId) {
        where("isAutomatic = 0 AND clienteCodigo = ? AND questionID = ?", clienteCodigo, questionId);
        return execute();
    }

    public Answer findAnswerByClientAndQuestion(String clienteCodigo, String questionId) {
        where("clienteCodigo = ? AND questionID = ?", clienteCodigo, questionId);
        return executeSingle();
    }

    public AnswerQueries findReadyToSend() {
        where("flagEnviado = ? AND (isAutomatic = 0 OR isReadyToSend = 1)", 0);
        return this;
    }

    /**
     * Adds poseeCiCo = 0 to the ready-to-send filter.
     */
    public AnswerQueries findByReadyToSendPendingCheckout() {
        where("flagEnviado = 0 AND poseeCiCo = 0 AND (isAutomatic = 0 OR isReadyToSend = 1)");
        return this;
    }

    public AnswerQueries findByClienteWithoutCiCo(Cliente cliente) {
        where("clienteCodigo = ? AND poseeCiCo = 0", cliente.codigo);
        return this;
    }

    public List<Answer> getAnswersByClient(String clienteCodigo) {
        where("clienteCodigo = ?", clienteCodigo);
        return execute();
    }

    public List<Answer> getAutomaticAnswersByClient(String clienteCodigo) {
        where("isAutomatic = 1 AND clienteCodigo = ?", clienteCodigo);
        return execute();
    }

    /**
     * Sorts by Id descending and keeps one row, giving the answer with the highest Id.
     */
    public Answer last() {
        return getFrom().orderBy("Id DESC").limit(1).executeSingle();
    }
}
