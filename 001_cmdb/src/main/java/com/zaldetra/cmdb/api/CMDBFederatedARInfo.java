/*
 * Holds the settings for reaching a federated source: an access type code, server, form, view,
 * qualifier and URL, empty or zero by default. The full constructor assigns through the setters,
 * so a null server or form name throws IllegalArgumentException there too, while view, qualifier
 * and URL accept null.
 */
package com.zaldetra.cmdb.api;

public class CMDBFederatedARInfo { private int arAccessType = 0;
  private String server = "";
  private String form = "";
  private String view = "";
  private String qualifier = "";
  private String url = "";
  
  public CMDBFederatedARInfo() {}
  
  public CMDBFederatedARInfo(int arAccessType, String server, String form, String view, String qualifier, String url)
  {
    setArAccessType(arAccessType);
    setServer(server);
    setForm(form);
    setView(view);
    setQualifier(qualifier);
    setUrl(url);
  }
  
  public int getArAccessType() {
    return this.arAccessType;
  }
  
  public String getServer() {
    return this.server;
  }
  
  public String getForm() {
    return this.form;
  }
  
  public String getView() {
    return this.view;
  }
  
  public String getQualifier() {
    return this.qualifier;
  }
  
  public String getUrl() {
    return this.url;
  }
  
  public void setArAccessType(int arAccessType) {
    this.arAccessType = arAccessType;
  }
  
  /**
   * Only null is rejected; an empty string is stored.
   */
  public void setServer(String p) {
    if (p != null) {
      this.server = p;
    } else {
      throw new IllegalArgumentException("the Server Name is empty");
    }
  }
  
  public void setForm(String p) {
    if (p != null) {
      this.form = p;
    } else {
      throw new IllegalArgumentException("the Form Name is empty");
    }
  }
  
  public void setView(String p) {
    this.view = p;
  }
  
  public void setQualifier(String p) {
    this.qualifier = p;
  }
  
  public void setUrl(String p) {
    this.url = p;
  }
}
