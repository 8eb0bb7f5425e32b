// FineReport host stand-in.
package com.fr.file;

public class BaseClusterHelper {
    public enum ClusterState { LEADER, MEMBER, STAND_ALONE }
    private static ClusterState clusterState = ClusterState.STAND_ALONE;

    public static ClusterState getClusterState() { return clusterState; }
    public static void setClusterState(ClusterState state) { clusterState = state; }
    public static String getMainServiceIP() { return System.getProperty("fr.cluster.leader"); }
}
