/*
 * Serializable bean for the reply of getTermCAList: two Calendar dates, a pvOid string and an
 * array of WS_AC. The binding stub maps it through its no-argument constructor and getter/setter
 * pairs, and setACs keeps the given array, not a copy.
 */
package svc.webService.beans;

public class CAListResponse implements java.io.Serializable {
    private java.util.Calendar productionDate;
    private java.util.Calendar lastUpdateDate;
    private String pvOid;
    private WS_AC[] ACs;

    public CAListResponse() {
    }

    public java.util.Calendar getProductionDate() { return productionDate; }
    public void setProductionDate(java.util.Calendar productionDate) { this.productionDate = productionDate; }

    public java.util.Calendar getLastUpdateDate() { return lastUpdateDate; }
    public void setLastUpdateDate(java.util.Calendar lastUpdateDate) { this.lastUpdateDate = lastUpdateDate; }

    public String getPvOid() { return pvOid; }
    public void setPvOid(String pvOid) { this.pvOid = pvOid; }

    public WS_AC[] getACs() { return ACs; }
    public void setACs(WS_AC[] ACs) { this.ACs = ACs; }
}
