/*
 * Stores one survey answer as an ActiveAndroid row in the Answer table and plugs it into the
 * SendModel sending flow. Two flags track a send: isReadyToSend, raised by setAsReadyToSend, and
 * flagEnviado, set to 1 by setAsSent and read by isSent. Multiple-choice answers keep their
 * options in text, joined by '|', and getChoices splits them back apart. Static helpers delete
 * rows inside transactions.
 */
package com.fenmelor.pic.model;

import android.content.Context;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.AnswerQueries;
import com.fenmelor.pic.services.SendModel;
import com.fenmelor.pic.util.NumberUtils;

import java.util.Date;
import java.util.List;

@Table(name = "Answer")
public class Answer extends SendModel<Answer> {

	@Column
	public String questionID;

	@Column
	public String text;

	@Column
	public Date fecha;

	@Column
	public String clienteCodigo;

	@Column
	public String tipoCodigoCliente;

	@Column	public String censistaCodigo;
	/**
	 * 0 means not sent and 1 means sent; isSent checks for exactly 1.
	 */
	@Column	public int flagEnviado = 0;
	@Column	public boolean isAutomatic = false;

	//Así se almacenan las respuestas con múltiples opciones de selección.
	private final char delimiter = '|';

	@Column public boolean poseeCiCo;
	@Column public String tenant;

	@Column public Boolean isReadyToSend;

	public Answer()
	{
		// Both constructors start the flag as false; setAsReadyToSend sets it to true.
		isReadyToSend = false;
	}

	public Answer(String censista, String cliente, String tipoCliente, String ignored, String question, String choice, String tenant)
	{
		this.questionID = question;
		text = choice;
		// Stamps the answer with the current time at construction.
		fecha = new Date(System.currentTimeMillis());
		this.clienteCodigo = cliente;
		this.tipoCodigoCliente = tipoCliente;
		this.censistaCodigo = censista;
		this.tenant = tenant;
		isReadyToSend = false;
	}
	
	public String[] getChoices()
	{
		return NumberUtils.splitByChar(this.text, delimiter);
	}
	
	public String getQuestionId()
   {
      return questionID;
   }

	public String getText() {
		return text;
	}

	public static void deleteDb() {
		ActiveAndroid.beginTransaction();
		try
		{
			new Delete().from(Answer.class).execute();
			// Clearing the SQLITE_SEQUENCE entry resets the autoincrement counter, so ids restart
			// after the wipe; if either statement throws, endTransaction runs without the success
			// mark and the deletion is rolled back.
			SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Answer'");
			ActiveAndroid.setTransactionSuccessful();
		}
		finally{
			ActiveAndroid.endTransaction();
		}
	}

	public static AnswerQueries getAll()
	{
		return new AnswerQueries();
	}

	public static boolean hayRespuestasSinEnviar(){

		AnswerQueries answerQueries = Answer.getAll();
      return answerQueries.hayRespuestasSinEnviar();
	}

	@Override
	public boolean isSavedToSD() {
		
		return false;
	}

	@Override
	public boolean isSent() {
		
		return this.flagEnviado == 1;
	}

	
	@Override
	public void setAsSavedToSD(Context context) {
	}

	@Override
	public void setAsSent(Context context) {
		
		// Changes only the in-memory flag.
		this.flagEnviado = 1;
	}

	@Override
	public boolean readyToSend() {
		return this.isReadyToSend;
	}

	public void setAsReadyToSend() {
		this.isReadyToSend = true;
	}

	public static boolean eliminarNovedades(List<Cliente> listaClientes) {
		ActiveAndroid.beginTransaction();
		try
		{
			// Deletes by each client's codigo inside one transaction. An empty list commits
			// nothing and returns true, while any exception, including one from a null list,
			// returns false after the finally block rolls the whole batch back.
			for (int i = 0; i < listaClientes.size(); i++) {
				new Delete().from(Answer.class).where("clienteCodigo = ?", listaClientes.get(i).codigo).execute();
			}
			ActiveAndroid.setTransactionSuccessful();
		}catch(Exception e){
			return false;
		}finally{
			ActiveAndroid.endTransaction();
		}
		return true;
	}
}
