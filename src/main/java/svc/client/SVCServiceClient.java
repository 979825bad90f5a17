/*
 * Command-line client that calls a remote certificate-authority (CA) and certificate revocation
 * list (CRL) web service and prints what it returns. main builds the endpoint from the first
 * argument plus a fixed path and stores a proxy in the static field. It then picks one of six
 * helpers by the lowercased second argument. Each helper calls the proxy and prints through
 * WS_ACToString or WS_LCRToString, so the proxy must be set before any helper runs. Exit status is
 * 1 for usage, 2 for a malformed URL, 3 for an unknown method and 4 for a remote failure.
 */
package svc.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import java.util.Base64;

import svc.webService.SVCService_ServiceLocator;
import svc.webService.beans.CAListResponse;
import svc.webService.beans.WS_AC;
import svc.webService.beans.WS_LCR;
import svc.webService.proxy.SVCServiceProxy;

public class SVCServiceClient {

	/**
	 * Appended after every printed field, so each field of a CA or CRL ends up on its own line.
	 */
	private static final String ELEMENT_SEPARATOR = "\n";
	/**
	 * Shared by all the helper methods; it stays null until main assigns it, so the helpers only
	 * work when called from main's dispatch.
	 */
	private static SVCServiceProxy proxy;
	
	public static void printSynopsis() {
		System.out.println("java svc.client.SVCServiceClient <serveur> <methode> [arguments]");
		System.out.println();
		System.out.println(" <serveur> : adresse du serveur (ex: http://192.168.0.1 ou http://localhost:8080");
		System.out.println(" <methode> : une méthode de cette liste : ");
		System.out.println("\tgetCa <dn>");
		System.out.println("\tgetAllCa");
		System.out.println("\tgetAllCAFromTrustdomain <trustDom>");
		System.out.println("\tgetTermCAList <trustDom> <pvOid>");
		System.out.println("\t   - pvOid est un oid complet (id + version)");
		System.out.println("\tgetListCrlFileFromCA  <dn> <begin_date> <end_date>");
		System.out.println("\t   - les dates sont au format DD/MM/YYYY");
		System.out.println("\tgetLastCrl <dn>");
		
		System.out.println("\n EXEMPLE : java svc.client.SVCServiceClient http://localhost:8080 getLastCrl cn=catest, o=catest, c=fr");
	}

	public static void main(String[] args) {

		SVCService_ServiceLocator serviceLocator = new SVCService_ServiceLocator();
		// The length test comes first, so args[0] is read only when there are at least two
		// arguments; otherwise usage is printed and the process exits with 1.
		if ((args.length < 2) || "--help".equals(args[0]) || "--h".equals(args[0])) {
			printSynopsis();
			System.exit(1);
		}
		
		String strServerUrl = args[0].toLowerCase() + "/SVC_WebService/services/svc/svc/SVCService";
		// Lowercasing makes the method name case-insensitive, so "getLastCrl" and "GETLASTCRL"
		// both match "getlastcrl".
		String method = args[1].toLowerCase();
		
		try {
			// The URL is built to validate the address; a malformed one is reported with the
			// address and exits with 2.
			URL serviceURL = new URL(strServerUrl);
			proxy= new SVCServiceProxy();
			proxy.setEndpoint(serviceURL.toString()); 

			// Each branch reads its own arguments by position from args[2] onward, so the caller
			// must supply as many as the usage text lists for that method.
			if (method.equals("getca")) {
				getCa(args[2]);
			} else if (method.equals("getallca")) {
				getAllCa();
			} else if (method.equals("getallcafromtrustdomain")) {
				getAllCAFromTrustdomain(args[2]);
			} else if (method.equals("gettermcalist")) {				
				getTermCAList(args[2], args[3]);
			} else if (method.equals("getlistcrlfilefromca")) {
				getListCrlFileFromCA(args[2], args[3], args[4]);
			} else if (method.equals("getlastcrl")) {
				getLastCrl(args[2]);
			} else {
				// An unrecognised method name ends the run with status 3.
				System.err.println("\n Impossible d'accéder au service " + strServerUrl);
				System.exit(3);
			}

		} catch (MalformedURLException e) {
			System.err.println(e.getMessage() + "\n" + strServerUrl);
			System.exit(2);
		} catch (RemoteException e) {
			// A remote failure prints the message and stack trace, then exits with 4.
			System.err.println(e.getMessage());
			e.printStackTrace();
			System.exit(4);
		}
	}

	private static void getListCrlFileFromCA(String dn, String begin_date,
			String end_date) throws RemoteException {
		WS_LCR[] lcrs = proxy.getListCRLFileFromCA(dn, begin_date, end_date);
		System.out.println("getListCrlFileFromCA : liste des LCR entre " + begin_date + " et " + end_date + " pour l'AC de dn " + dn);
		// Entries are numbered from 1 against the array length; an empty result prints only the
		// heading line.
		for (int i = 0; i < lcrs.length; i++) {
			System.out.println("LCR " + (i+1) + " sur " + lcrs.length + "------");
			System.out.print(WS_LCRToString(lcrs[i]));
		}
	}

	private static void getLastCrl(String dn) throws RemoteException {
		WS_LCR[] lcrs = proxy.getLastCRL(dn);
		// Exactly one result is printed on its own; any other count, zero included, prints the
		// heading and then each numbered partial CRL.
		if (lcrs.length != 1) {
			System.out.println("getLastCrl : liste des LCR partielles qui constituent la dernière LCR");
			for (int i = 0; i < lcrs.length; i++) {
				System.out.println("LCR partielle " + (i+1) + " sur " + lcrs.length + "------");
				System.out.print(WS_LCRToString(lcrs[i]));
			}
		} else {
			System.out.println("getLastCrl : ");
			System.out.print(WS_LCRToString(lcrs[0]));
		}
	}

	private static void getCa(String dn) throws RemoteException {
		WS_AC ac = proxy.getCa(dn);
		String msg = WS_ACToString(ac);
		// WS_ACToString returns null only for a null CA, so null here means the service knew no CA
		// for this DN.
		if (msg == null) {
			System.err.println("AC inconnue : le dn \"" + dn + "\" est inconnu du SVC");
		} else {
			System.out.print(msg);
		}
	}

	private static void getTermCAList(String trustDom, String pvOid) throws RemoteException {
		CAListResponse caLR = proxy.getTermCAList(trustDom, pvOid);
		// A null response is reported as an unknown or unassociated domain and policy, or as a
		// policy with no active version; each date is printed only when present.
		if (caLR != null) {
			if (caLR.getProductionDate() != null) {				
				System.out.println("getTermCAList : ProductionDate = " + caLR.getProductionDate().getTime().toString());
			}
			if (caLR.getLastUpdateDate() != null) {				
				System.out.println("getTermCAList : LastUpdateDate = " + caLR.getLastUpdateDate().getTime().toString());
			}
			System.out.println("getTermCAList : pvOid =" + caLR.getPvOid());
			WS_AC[] vAcs = caLR.getACs();
			for (int i = 0; i < vAcs.length; i++) {
				System.out.println("\n------AC de getTermCAList pour " + trustDom + " : AC " + (i+1) + " sur " + vAcs.length + "------");
				System.out.print(WS_ACToString(vAcs[i]));
			}
		} else {
			System.err.println("Politique de validation ou domaine de confiance inconnus ou non associés,\n ou aucune version active de cette politique de validation :\n\tDomaine = " + trustDom + "\n\tPv = " + pvOid);
		}
	}

	private static void getAllCAFromTrustdomain(String trustDom) throws RemoteException {
		WS_AC[] acs = proxy.getAllCAFromTrustDomain(trustDom);
		for (int i = 0; i < acs.length; i++) {
			System.out.println("\n------getAllCAFromTrustDomain " + trustDom + " : AC " + (i+1) + " sur " + acs.length + "------");
			System.out.print(WS_ACToString(acs[i]));
		}
	}

	private static void getAllCa() throws RemoteException {
		WS_AC[] acs = proxy.getAllCA();
		for (int i = 0; i < acs.length; i++) {
			System.out.println("\n------getAllCA : AC " + (i+1) + " sur " + acs.length + "------");
			System.out.print(WS_ACToString(acs[i]));
		}
	}

	/**
	 * Returns null for a null CA rather than an empty string, so getCa can tell an unknown DN
	 * apart; otherwise it returns tab-indented fields, with the certificate bytes MIME
	 * Base64-encoded in lines of 76 characters separated by "\n".
	 */
	private static String WS_ACToString(WS_AC ac) {
		String s = "";
		if (ac == null) {
			return null;
		}
		String pem = Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(ac.getCertContent());
		s += "\tsvcId=" + ac.getSvcId() + ELEMENT_SEPARATOR;
		s += "\tsubjectDn=" + ac.getSubjectDn() + ELEMENT_SEPARATOR;
		s += "\tcertContent=\n" + pem + ELEMENT_SEPARATOR;
		s += "\tserialNumber=" + ac.getSerialNumber() + ELEMENT_SEPARATOR;
		s += "\tnotBefore=" + ac.getNotBefore().getTime().toString() + ELEMENT_SEPARATOR;
		s += "\tnotAfter=" + ac.getNotAfter().getTime().toString() + ELEMENT_SEPARATOR;
		return s;
	}
	
	private static String WS_LCRToString(WS_LCR lcr) {
		String s = "";
		String lcrContent;
		// Missing CRL content is replaced by a message naming the file; present content is
		// Base64-encoded like a certificate and framed by separators so it starts on a fresh line.
		if (lcr.getLcrContent() == null) {
			lcrContent = "Fichier de contenu de lcr " + lcr.getFileName() + " absent du serveur"; 
		} else {
			lcrContent = ELEMENT_SEPARATOR + Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(lcr.getLcrContent()) + ELEMENT_SEPARATOR;
		}
		s += "\tsvcAcId=" + lcr.getSvcAcId() + ELEMENT_SEPARATOR;
		s += "\tacDn=" + lcr.getAcDn() + ELEMENT_SEPARATOR;
		s += "\tLcrContent=" + lcrContent + ELEMENT_SEPARATOR;
		s += "\tthisupdate=" + lcr.getThisupdate().getTime().toString() + ELEMENT_SEPARATOR;
		s += "\tfileName=" + lcr.getFileName() + ELEMENT_SEPARATOR;
		return s;
	}
}
