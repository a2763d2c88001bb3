package com.fenmelor.pic.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import config.FeatureFlags;
import com.fenmelor.masuno.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Helpers that hand email composition to an external app through a chooser.
 */
public class EmailSender {

	/**
	 * Opens a chooser to send an email using an external app.
	 *
	 * @param context context
	 * @param to String - Recipient's email
	 * @param subject String - Email Subject
	 * @param body String - Email Body
	 */
	public static void sendEmail(Context context, String to, String subject, String body) {
		// create the Intent
		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);

		// set the data
		intent.setData(Uri.parse("mailto:"
				+ Uri.encode(to) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)));
		// allows user to select his e-mail client
		context.startActivity(Intent.createChooser(intent, "Enviar correo..."));
	}

	/*
	 * Abre una ventana con seleccion de app e intenta enviar email con adjuntos
	 * 
	 */
	public static void sendEmailWithAttachments(Context context,
			String adress, String subject, String[] attachments, String attachmentsPath) {
		StringBuilder body = new StringBuilder();
		// With null attachments nothing is sent and no chooser opens.
		if (attachments != null) {

            // The authority must match the FileProvider declared for the running app variant, or
            // getUriForFile throws.
            String authority = context.getResources().getString(R.string.axum2_fileprovider);
            if(FeatureFlags.INSTANCE.isMasuno())
                authority = context.getResources().getString(R.string.masuno_fileprovider);

			body.append("Adjunto ");
			for (int i = 0; i < attachments.length; i++) {
				body.append(attachments[i]).append(", ");
			}
			String bodyString = body.toString();
			// Drops the trailing ", ". With an empty array the body is just "Adjunto", and this
			// cuts it to "Adjun".
			bodyString = bodyString.substring(0, bodyString.length() - 2);

			try {
				Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
				intent.setType("message/rfc822");
				intent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { adress });
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
				intent.putExtra(android.content.Intent.EXTRA_TEXT, bodyString);

				ArrayList<Uri> files = new ArrayList<Uri>();
				for (int i = 0; i < attachments.length; i++) {
					File file = new File(attachmentsPath, attachments[i]);
					Uri contentUri = FileProvider.getUriForFile(context, authority, file);
					files.add(i, contentUri);
				}
				intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
				// Lets the receiving app read the content URIs without storage permission;
				// failures, such as a file outside the provider paths, show up as a toast.
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				context.startActivity(Intent.createChooser(intent,
						"Enviar correo..."));
			} catch (Exception e) {
				Toast.makeText(context, "Error. " + e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

}
