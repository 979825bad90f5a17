// Stand-in for the SVC server, that can't be had here: answers the operations of SVCService_Port
// from the files of a data folder (system property svc.data, by default stubs/data), read at each call.
// No lambda nor + on strings here: Axis 1.4 reads this class file for parameter names and knows no invokedynamic.
package svc.server;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.security.auth.x500.X500Principal;

import svc.webService.SVCService_Port;
import svc.webService.beans.CAListResponse;
import svc.webService.beans.WS_AC;
import svc.webService.beans.WS_LCR;

public class SVCServer implements SVCService_Port {
	private final File data = new File(System.getProperty("svc.data", "stubs/data"));
	private final File propertiesFile = new File(data, "svc.properties");
	private final Properties properties = new Properties();
	private final List<WS_AC> cas = new ArrayList<>();
	private final List<WS_LCR> crls = new ArrayList<>();

	public SVCServer() throws Exception {
		try (FileInputStream in = new FileInputStream(propertiesFile)) {
			properties.load(in);
		}
		CertificateFactory factory = CertificateFactory.getInstance("X.509");
		File[] files = data.listFiles();
		Arrays.sort(files);
		for (File file : files) {
			if (file.getName().endsWith(".cer")) {
				byte[] content = Files.readAllBytes(file.toPath());
				X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(content));
				WS_AC ac = new WS_AC();
				ac.setSvcId(file.getName().replaceFirst("\\.cer$", ""));
				ac.setSubjectDn(cert.getSubjectX500Principal().getName());
				ac.setCertContent(content);
				ac.setSerialNumber(cert.getSerialNumber());
				ac.setNotBefore(calendar(cert.getNotBefore()));
				ac.setNotAfter(calendar(cert.getNotAfter()));
				cas.add(ac);
			}
		}
		for (File file : files) {
			if (file.getName().endsWith(".crl")) {
				byte[] content = Files.readAllBytes(file.toPath());
				X509CRL crl = (X509CRL) factory.generateCRL(new ByteArrayInputStream(content));
				WS_LCR lcr = new WS_LCR();
				lcr.setAcDn(crl.getIssuerX500Principal().getName());
				WS_AC ac = getCa(lcr.getAcDn());
				lcr.setSvcAcId(ac == null ? null : ac.getSvcId());
				lcr.setLcrContent(content);
				lcr.setThisupdate(calendar(crl.getThisUpdate()));
				lcr.setFileName(file.getName());
				crls.add(lcr);
			}
		}
	}

	private static Calendar calendar(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}

	private WS_AC[] byIds(String svcIds) {
		List<String> ids = Arrays.asList(svcIds.split(","));
		List<WS_AC> list = new ArrayList<>();
		for (WS_AC ac : cas) {
			if (ids.contains(ac.getSvcId())) {
				list.add(ac);
			}
		}
		return list.toArray(new WS_AC[0]);
	}

	private List<WS_LCR> crlsOf(String dnAC) {
		WS_AC ac = getCa(dnAC);
		List<WS_LCR> list = new ArrayList<>();
		for (WS_LCR lcr : crls) {
			if (ac != null && ac.getSvcId().equals(lcr.getSvcAcId())) {
				list.add(lcr);
			}
		}
		return list;
	}

	private static WS_LCR[] latest(List<WS_LCR> list) {
		List<WS_LCR> last = new ArrayList<>();
		for (WS_LCR lcr : list) {
			int order = last.isEmpty() ? 1 : lcr.getThisupdate().compareTo(last.get(0).getThisupdate());
			if (order > 0) {
				last.clear();
			}
			if (order >= 0) {
				last.add(lcr);
			}
		}
		return last.toArray(new WS_LCR[0]);
	}

	private static LocalDate day(String date) {
		return LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/uuuu"));
	}

	public WS_AC getCa(String dnAC) {
		X500Principal dn = new X500Principal(dnAC);
		for (WS_AC ac : cas) {
			if (dn.equals(new X500Principal(ac.getSubjectDn()))) {
				return ac;
			}
		}
		return null;
	}

	public WS_AC[] getAllCA() {
		return cas.toArray(new WS_AC[0]);
	}

	public WS_AC[] getAllCAFromTrustDomain(String tdomain) {
		return byIds(properties.getProperty("domain.".concat(tdomain), ""));
	}

	public CAListResponse getTermCAList(String domain, String pv) {
		if (!domain.equals(properties.getProperty("pv.".concat(pv).concat(".domain")))) {
			return null;
		}
		CAListResponse response = new CAListResponse();
		response.setProductionDate(Calendar.getInstance());
		response.setLastUpdateDate(calendar(new Date(propertiesFile.lastModified())));
		response.setPvOid(pv);
		response.setACs(byIds(properties.getProperty("pv.".concat(pv).concat(".acs"), "")));
		return response;
	}

	public WS_LCR[] getListCRLFileFromCA(String dnAC, String date1, String date2) {
		List<WS_LCR> list = crlsOf(dnAC);
		if (list.isEmpty()) {
			return new WS_LCR[0];
		}
		LocalDate begin = day(date1), end = day(date2);
		List<WS_LCR> between = new ArrayList<>();
		for (WS_LCR lcr : list) {
			LocalDate day = LocalDate.ofInstant(lcr.getThisupdate().toInstant(), ZoneId.systemDefault());
			if (!day.isBefore(begin) && !day.isAfter(end)) {
				between.add(lcr);
			}
		}
		return between.toArray(new WS_LCR[0]);
	}

	public WS_LCR[] getLastCRL(String dnAC) {
		return latest(crlsOf(dnAC));
	}

	public WS_LCR getNewCRL() {
		WS_LCR[] last = latest(crls);
		return last.length == 0 ? null : last[0];
	}
}
