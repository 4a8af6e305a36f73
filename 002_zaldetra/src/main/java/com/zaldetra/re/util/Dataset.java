package com.zaldetra.re.util;

/**
 * This class holds the values of a dataset entry and its field ids
 */
public class Dataset {
    public String name;
    public String id;
    public String accessibility;
    public String clientTypeList;
    public String type;
    public String sourceDatasetId;
    
    /**
     * Field ids of a dataset entry, one for each public value field above.
     */
    public static int FIELD_ID_DATASET_NAME = 200000020;
    public static int FIELD_ID_DATASET_ID = 530008000;
    public static int FIELD_ID_DATASET_ACCESSIBILITY = 530007500;
    public static int FIELD_ID_DATASET_CLIENT_TYPE_LIST = 530007600;
    public static int FIELD_ID_DATASET_TYPE = 530007700;
    public static int FIELD_ID_SOURCE_DATASET_ID = 530007800;

}
