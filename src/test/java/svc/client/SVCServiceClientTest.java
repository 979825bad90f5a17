/*
 * JUnit 4 tests that start an Axis SimpleAxisServer once for the class and run the command-line
 * SVCServiceClient in a separate JVM for each case, checking its exit code and printed text.
 * client builds and runs the command. run adds the server URL and requires exit code 0, and
 * assertExit checks the other codes for bad usage, a bad URL or an unreachable server. The child
 * JVM inherits the test classpath and runs in UTC, so printed dates can be compared as fixed
 * strings.
 */
package svc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import svc.webService.SVCService_ServiceTestCase;

/** The client's jobs, against the stand-in SVC server of stubs/ started on the locator's port 8080. */
public class SVCServiceClientTest {
	private static final String ROOT = "CN=AC Racine Test,O=DGFiP,C=FR";
	private static SimpleAxisServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Set before the server is created and started, so it loads its deployment from this file.
		System.setProperty("axis.ServerConfigFile", "stubs/server-config.wsdd");
		server = new SimpleAxisServer();
		// A fixed port, the same one run puts in its URL; the class fails to start if the port is
		// already taken.
		server.setServerSocket(new ServerSocket(8080));
		// The argument asks for a daemon thread, so the server alone cannot keep the test JVM
		// alive.
		server.start(true);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** Runs the client's main in a child JVM: its exit code, a line break, then all it printed. */
	private static String client(String... args) throws Exception {
		// The java binary is taken from java.home, so the child runs on the same JVM install as
		// the tests.
		List<String> command = new ArrayList<>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Duser.timezone=UTC", "-cp", System.getProperty("java.class.path"), SVCServiceClient.class.getName()));
		command.addAll(Arrays.asList(args));
		// Merging stderr into stdout lets the assertions also find error messages.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot block on a full pipe.
		String output = new String(process.getInputStream().readAllBytes());
		// For a clean run the result starts "0\n", followed by the printed text.
		return process.waitFor() + "\n" + output;
	}

	private static String run(String method, String... args) throws Exception {
		List<String> all = new ArrayList<>(Arrays.asList("http://localhost:8080", method));
		all.addAll(Arrays.asList(args));
		String output = client(all.toArray(new String[0]));
		// The whole output is the failure message, so a failing exit shows what the client
		// printed.
		assertTrue(output, output.startsWith("0\n"));
		return output;
	}

	private static void assertContains(String output, String... parts) {
		for (String part : parts) {
			assertTrue(part + " in:\n" + output, output.contains(part));
		}
	}

	@Test
	public void getAllCa() throws Exception {
		// The expected certificate text is MIME Base64 of the data file, in 76-character lines
		// joined by "\n", so the client must print it in exactly that layout.
		String certificate = Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(Files.readAllBytes(Paths.get("stubs/data/1.cer")));
		assertContains(run("getAllCa"), "AC 1 sur 2", "svcId=1", "subjectDn=" + ROOT, "certContent=\n" + certificate + "\n",
				"serialNumber=4097", "notBefore=Wed Jan 01 00:00:00 UTC 2025", "notAfter=Mon Jan 01 00:00:00 UTC 2035",
				"AC 2 sur 2", "svcId=2", "subjectDn=CN=AC Test,O=DGFiP,C=FR", "serialNumber=4098");
	}

	@Test
	public void getCa() throws Exception {
		// The DN is given in other case and spacing, and the test still expects the matching
		// entry, so lookup must compare DNs rather than raw strings.
		assertContains(run("getCa", "cn=ac test,  o=dgfip, c=fr"), "svcId=2", "subjectDn=CN=AC Test,O=DGFiP,C=FR", "serialNumber=4098",
				"notBefore=Sun Jun 01 00:00:00 UTC 2025", "notAfter=Sat Jun 01 00:00:00 UTC 2030");
		// An unknown DN still exits with 0; only the printed message reports it.
		assertContains(run("getCa", "CN=AC Inconnue,C=FR"), "AC inconnue : le dn \"CN=AC Inconnue,C=FR\" est inconnu du SVC");
	}

	@Test
	public void getAllCAFromTrustdomain() throws Exception {
		assertContains(run("getAllCAFromTrustdomain", "DOMAINE_TEST"), "DOMAINE_TEST : AC 1 sur 2", "svcId=1", "AC 2 sur 2", "svcId=2");
	}

	@Test
	public void getTermCAList() throws Exception {
		// Only svcId=2 may appear in this list, which is what assertFalse checks.
		String output = run("getTermCAList", "DOMAINE_TEST", "1.2.250.1.131.1.5.1.1");
		assertContains(output, "ProductionDate = ", "LastUpdateDate = ", "pvOid =1.2.250.1.131.1.5.1.1", "AC 1 sur 1", "svcId=2");
		assertFalse(output, output.contains("svcId=1"));
		// When the domain does not go with the pv, the client prints both values, still with exit
		// code 0.
		assertContains(run("getTermCAList", "AUTRE_DOMAINE", "1.2.250.1.131.1.5.1.1"), "Politique de validation",
				"Domaine = AUTRE_DOMAINE", "Pv = 1.2.250.1.131.1.5.1.1");
	}

	@Test
	public void getListCrlFileFromCA() throws Exception {
		// With the same begin and end day, only the list dated that day is expected.
		String output = run("getListCrlFileFromCA", ROOT, "15/01/2026", "15/01/2026");
		assertContains(output, "LCR 1 sur 1", "svcAcId=1", "acDn=" + ROOT, "thisupdate=Thu Jan 15 12:00:00 UTC 2026", "fileName=racine-1.crl");
		assertFalse(output, output.contains("racine-2.crl"));
	}

	@Test
	public void getLastCrl() throws Exception {
		// For ROOT only the newest list is expected, never the older one.
		String output = run("getLastCrl", ROOT);
		assertContains(output, "getLastCrl : \n", "thisupdate=Mon Jun 15 12:00:00 UTC 2026", "fileName=racine-2.crl");
		assertFalse(output, output.contains("racine-1.crl"));
		// The second DN gives two results, each printed under its own numbered label.
		assertContains(run("getLastCrl", "CN=AC Test,O=DGFiP,C=FR"), "LCR partielle 1 sur 2", "fileName=test-partielle-1.crl",
				"LCR partielle 2 sur 2", "fileName=test-partielle-2.crl", "thisupdate=Tue Sep 01 12:00:00 UTC 2026");
	}

	private static void assertExit(int code, String part, String... args) throws Exception {
		String output = client(args);
		assertTrue(output, output.startsWith(code + "\n") && output.contains(part));
	}

	@Test
	public void errors() throws Exception {
		// Exit code 1 comes from no arguments or --help, 3 from an unknown method and 2 from a
		// server string that is not a URL. Code 4 comes from a refused connection on port 1.
		assertExit(1, "java svc.client.SVCServiceClient <serveur> <methode> [arguments]");
		assertExit(1, "getLastCrl <dn>", "--help");
		assertExit(3, "Impossible d'acc", "http://localhost:8080", "getCrl");
		assertExit(2, "no protocol: serveur/SVC_WebService", "serveur", "getAllCa");
		assertExit(4, "Connection refused", "http://localhost:1", "getAllCa");
	}

	@Test
	public void serviceTestCase() {
		// Runs another JUnit class in this JVM; its failures show only as a false result, without
		// details.
		assertTrue(JUnitCore.runClasses(SVCService_ServiceTestCase.class).wasSuccessful());
	}
}
