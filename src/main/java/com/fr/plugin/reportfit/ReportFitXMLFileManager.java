/*
 * Holds the two global fit attribute sets, one for forms and one for reports, and persists them in
 * fit.xml under ReportFitManager with FrmFitManager and CptFitManager children. The singleton is
 * built lazily according to cluster state. The leader creates a local instance and registers it
 * for RPC, a member gets an RPC proxy to the main service, and any other state creates a plain
 * local instance. The leader and any other non-member read the XML file. An environment-change
 * listener clears the singleton so the next access rebuilds it.
 */
package com.fr.plugin.reportfit;

import com.fr.base.FRContext;
import com.fr.cluster.rpc.RPC;
import com.fr.file.BaseClusterHelper;
import com.fr.file.XMLFileManager;
import com.fr.general.ComparatorUtils;
import com.fr.general.GeneralContext;
import com.fr.stable.EnvChangedListener;
import com.fr.stable.fun.ReportFitAttrProvider;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLTools;
import com.fr.stable.xml.XMLableReader;

import java.io.InputStream;

public class ReportFitXMLFileManager extends XMLFileManager implements ReportFitMangerProvider{

    protected static final String XML_TAG = "ReportFitManager";

    private static final String FRM_TAG = "FrmFitManager";

    private static final String CPT_TAG = "CptFitManager";

    // 不读配置文件时给个默认值
    protected ReportFitAttr frmFitAttr = new ReportFitAttr(FitAttrState.DEFAULT.getState(),false);

    /**
     * Report default is NOT_FIT, so reports are not fitted unless configured.
     */
    protected ReportFitAttr cptFitAttr = new ReportFitAttr(FitAttrState.NOT_FIT.getState(),false);

    /**
     * Shared singleton, cleared by envChanged and rebuilt on the next access.
     */
    private static ReportFitMangerProvider manager = null;

    static {
        GeneralContext.addEnvChangedListener(new EnvChangedListener() {
            @Override
            public void envChanged() {
                ReportFitXMLFileManager.envChanged();
            }
        });
    }

    public static synchronized ReportFitMangerProvider getInstance() {
        return getProviderInstance();
    }

    /**
     * Cluster members keep the RPC proxy without reading the XML file; leaders and non-cluster
     * servers load fit.xml into the new instance.
     */
    public static synchronized ReportFitMangerProvider getProviderInstance() {
        if (manager == null) {
            if (isClusterMember()) {
                return manager;
            }
            manager.readXMLFile();
        }
        return manager;
    }

    private ReportFitXMLFileManager() {
    }

    /**
     * Besides answering, this assigns manager: the leader registers an RPC skeleton, a member
     * proxies to the main service IP, and any other state gets a plain local instance.
     */
    private static synchronized boolean isClusterMember() {
        switch (BaseClusterHelper.getClusterState()) {
            case LEADER:
                manager = new ReportFitXMLFileManager();
                RPC.registerSkeleton(manager);
                return false;
            case MEMBER:
                String remoteIP = BaseClusterHelper.getMainServiceIP();
                manager = (ReportFitMangerProvider) RPC.getProxy(ReportFitXMLFileManager.class, remoteIP);
                return true;
            default:
                manager = new ReportFitXMLFileManager();
                return false;
        }
    }

    protected static synchronized void envChanged() {
        manager = null;
    }

    @Override
    public String fileName() {
        return "fit.xml";
    }

    public ReportFitAttr getCptFitAttr() {
        return cptFitAttr;
    }

    public void setCptFitAttr(ReportFitAttrProvider attr) {
        cptFitAttr = (ReportFitAttr)attr;
    }

    public ReportFitAttr getFrmFitAttr() {
        return frmFitAttr;
    }

    public void setFrmFitAttr(ReportFitAttrProvider attr) {
        frmFitAttr = (ReportFitAttr)attr;
    }

    @Override
    public void readXML(XMLableReader reader) {
        String tagName = reader.getTagName();
        if (reader.isChildNode()) {
            // Each known child tag is read with the current attribute passed as target, and the
            // result replaces that attribute; unknown tags are ignored.
            if (ComparatorUtils.equals(FRM_TAG, tagName)) {
                setFrmFitAttr((ReportFitAttr) reader.readXMLObject(frmFitAttr));
            } else if (ComparatorUtils.equals(CPT_TAG, tagName)) {
                setCptFitAttr((ReportFitAttr)reader.readXMLObject(cptFitAttr));
            }
        }
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        // Writes both attributes under ReportFitManager, form first; the tag names must match
        // those that readXML checks.
        writer.startTAG(XML_TAG);
        writer.startTAG(FRM_TAG);
        frmFitAttr.writeXML(writer);
        writer.end();
        writer.startTAG(CPT_TAG);
        cptFitAttr.writeXML(writer);
        writer.end();
        writer.end();
    }

    public boolean writeResource() throws Exception {
        // Persists the singleton, which is not necessarily this instance.
        return FRContext.getCurrentEnv().writeResource(getProviderInstance());
    }

    /**
     * Parses the stream into a fresh manager, makes it the singleton and writes it to the current
     * environment. If parsing throws, the singleton is left unchanged.
     */
    public void readFromInputStream(InputStream is) throws Exception {
        ReportFitXMLFileManager xmlFitManager = new ReportFitXMLFileManager();

        XMLTools.readInputStreamXML(xmlFitManager, is);
        manager = xmlFitManager;
        FRContext.getCurrentEnv().writeResource(manager);
    }
}
