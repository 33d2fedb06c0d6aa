// Stand-in for the Obsalio push SDK's listener of actions that web content asks for ("close").
package com.obsalio;

public interface WebActionListener {
    void onActionTriggered(String action);
}
