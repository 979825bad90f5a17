/*
 * Serializable bean for one entry of getLastCRL, getListCRLFileFromCA or getNewCRL: two
 * identifying strings, content bytes, a Calendar and a file name, rebuilt by Axis through the
 * no-argument constructor and getter/setter pairs.
 */
package svc.webService.beans;

public class WS_LCR implements java.io.Serializable {
    private String svcAcId;
    private String acDn;
    /**
     * Stored and returned by reference, with no copy in either direction.
     */
    private byte[] lcrContent;
    private java.util.Calendar thisupdate;
    private String fileName;

    public WS_LCR() {
    }

    public String getSvcAcId() { return svcAcId; }
    public void setSvcAcId(String svcAcId) { this.svcAcId = svcAcId; }

    public String getAcDn() { return acDn; }
    public void setAcDn(String acDn) { this.acDn = acDn; }

    public byte[] getLcrContent() { return lcrContent; }
    public void setLcrContent(byte[] lcrContent) { this.lcrContent = lcrContent; }

    public java.util.Calendar getThisupdate() { return thisupdate; }
    public void setThisupdate(java.util.Calendar thisupdate) { this.thisupdate = thisupdate; }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
}
