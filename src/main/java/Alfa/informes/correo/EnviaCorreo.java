/*
 * EnviaCorreo: manda un aviso por correo (javax.mail, SMTP) de remite a cuenta con asunto y texto,
 * por el servidor y puerto dados (por omisión el SMTP de esta máquina); con usuario, se
 * identifica con usuario y password.
 */
package Alfa.informes.correo;

import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class EnviaCorreo {

    /**
     * Every setting starts null; any setting left blank is simply not applied.
     */
    private String asunto,  texto,  servidor,  puerto,  usuario,  password,  cuenta,  remite;

    /**
     * A mail that cannot be sent, one with no cuenta too, is logged; the change it tells of is
     * already saved.
     */
    public void generaCorreo() {
        Properties props = new Properties();
        // A blank servidor or puerto leaves the property unset, so JavaMail's defaults apply.
        if (servidor != null && !servidor.trim().equals("")) {
            props.put("mail.smtp.host", servidor);
        }
        if (puerto != null && !puerto.trim().equals("")) {
            props.put("mail.smtp.port", puerto);
        }
        Session sesion;
        // Authentication is enabled only when usuario is not blank; the password is sent as it is,
        // even if null.
        if (usuario != null && !usuario.trim().equals("")) {
            props.put("mail.smtp.auth", "true");
            sesion = Session.getInstance(props, new Authenticator() {

                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(usuario, password);
                }
            });
        } else {
            sesion = Session.getInstance(props);
        }
        try {
            MimeMessage mensaje = new MimeMessage(sesion);
            if (remite != null && !remite.trim().equals("")) {
                mensaje.setFrom(new InternetAddress(remite));
            } else {
                // With no remite, setFrom() takes the sender from the session properties.
                mensaje.setFrom();
            }
            // A null cuenta is parsed as an empty list, giving no recipients, so the send fails
            // and is logged.
            mensaje.setRecipients(Message.RecipientType.TO, InternetAddress.parse(cuenta == null ? "" : cuenta));
            mensaje.setSubject(asunto, "UTF-8");
            mensaje.setText(texto, "UTF-8");
            mensaje.setSentDate(new Date());
            Transport.send(mensaje);
        } catch (MessagingException ex) {
            // The exception is only logged; the caller is never told the mail was not sent.
            Logger.getLogger(EnviaCorreo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public void setServidor(String servidor) {
        this.servidor = servidor;
    }

    public void setPuerto(String puerto) {
        this.puerto = puerto;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public void setRemite(String remite) {
        this.remite = remite;
    }
}
