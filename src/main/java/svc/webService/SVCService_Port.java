/*
 * Remote interface of the web service's seven operations: CRL lookups by CA DN and date range, a
 * new-CRL fetch, CA lookups by DN, by trust domain or all, and a terminal CA list by domain and
 * policy; each may throw RemoteException.
 */
package svc.webService;

import svc.webService.beans.CAListResponse;
import svc.webService.beans.WS_AC;
import svc.webService.beans.WS_LCR;

public interface SVCService_Port extends java.rmi.Remote {
    public WS_LCR[] getLastCRL(String dnAC) throws java.rmi.RemoteException;
    public WS_LCR[] getListCRLFileFromCA(String dnAC, String date1, String date2) throws java.rmi.RemoteException;
    public WS_AC getCa(String dnAC) throws java.rmi.RemoteException;
    public WS_AC[] getAllCAFromTrustDomain(String tdomain) throws java.rmi.RemoteException;
    public WS_AC[] getAllCA() throws java.rmi.RemoteException;
    public CAListResponse getTermCAList(String domain, String pv) throws java.rmi.RemoteException;
    public WS_LCR getNewCRL() throws java.rmi.RemoteException;
}
