/*
 * Serializable bean for one entry returned by getCa, getAllCA and getAllCAFromTrustDomain, also
 * nested in CAListResponse: an id, a subject DN, certificate bytes, a BigInteger serial number and
 * two Calendar bounds. Axis rebuilds it through the public no-argument constructor and the
 * getter/setter pairs.
 */
package svc.webService.beans;

public class WS_AC implements java.io.Serializable {
    private String svcId;
    private String subjectDn;
    /**
     * The getter and setter share this array with the caller, so changing it afterwards changes
     * the bean.
     */
    private byte[] certContent;
    private java.math.BigInteger serialNumber;
    private java.util.Calendar notBefore;
    private java.util.Calendar notAfter;

    public WS_AC() {
    }

    public String getSvcId() { return svcId; }
    public void setSvcId(String svcId) { this.svcId = svcId; }

    public String getSubjectDn() { return subjectDn; }
    public void setSubjectDn(String subjectDn) { this.subjectDn = subjectDn; }

    public byte[] getCertContent() { return certContent; }
    public void setCertContent(byte[] certContent) { this.certContent = certContent; }

    public java.math.BigInteger getSerialNumber() { return serialNumber; }
    public void setSerialNumber(java.math.BigInteger serialNumber) { this.serialNumber = serialNumber; }

    public java.util.Calendar getNotBefore() { return notBefore; }
    public void setNotBefore(java.util.Calendar notBefore) { this.notBefore = notBefore; }

    public java.util.Calendar getNotAfter() { return notAfter; }
    public void setNotAfter(java.util.Calendar notAfter) { this.notAfter = notAfter; }
}
