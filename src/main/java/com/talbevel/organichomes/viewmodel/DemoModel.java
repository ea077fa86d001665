package com.talbevel.organichomes.viewmodel;

import com.talbevel.organichomes.model.DocumentDetail;

import java.util.List;

/**
 * One row of a topic form. Attachment rows (view type Constants.TYPE_ATTACHMENT) carry the files
 * to upload; type tells image topics (1) from document topics (3).
 */
public class DemoModel {
    private final int viewType;
    private final int type;
    private final List<DocumentDetail> attachmentItems;

    public DemoModel(int viewType, int type, List<DocumentDetail> attachmentItems) {
        this.viewType = viewType;
        this.type = type;
        this.attachmentItems = attachmentItems;
    }

    public int getViewType() {
        return viewType;
    }

    public int getType() {
        return type;
    }

    public List<DocumentDetail> getAttachmentItems() {
        return attachmentItems;
    }
}
