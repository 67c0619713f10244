/*
 * Sends a prepared SOAP 1.2 message, read from msgSOAP.xml in the working directory, to the
 * endpoint URL given as the first argument and prints the XML response on standard output.
 */
package br.gov.se.sefaz.nfe.geracaoXML;

import java.io.FileInputStream;
import java.net.URL;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.stream.StreamSource;

public class TestCaseClient {
    /**
     * Enviar mensagem
     */
    public static void main(String[] args) {
        // Without a URL argument it prints usage and returns before any connection is opened.
        if (args.length < 1) {
            System.out.println("Usage : java TestCaseClient <url> ");
            return;
        }

        try {
            // A conexao
            SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
            SOAPConnection connection = soapConnectionFactory.createConnection();

            // A mensagem SOAP
            // SOAP 1.2
            MessageFactory mf = MessageFactory.newInstance("SOAP 1.2 Protocol");
            SOAPMessage message = mf.createMessage();

            // SOAP MSG do arquivo
            StreamSource preparedMsg = new StreamSource(new FileInputStream("msgSOAP.xml"));
            message.getSOAPPart().setContent(preparedMsg);

            // Send SOAP message
            SOAPMessage response = connection.call(message, new URL(args[0]));
            preparedMsg.getInputStream().close();

            // Processa SOAP Message Response
            System.out.println("Got Response=");
            // Xml no stdout
            response.writeTo(System.out);
            connection.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
