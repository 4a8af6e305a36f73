/*
 * Represents a relationship instance that links two endpoints, each given by a role name, an
 * instance id and a class id, and optionally by a class name key. Every constructor except the
 * private empty one passes the six endpoint values through setRoleClassInstanceIds. That method
 * requires both role names and both class ids to be non-empty but accepts any instance id. Lookups
 * by role name check role 1 first, then role 2.
 */
package com.zaldetra.cmdb.api;

import java.io.Serializable;
import java.util.Map;

public class CMDBRelationBase extends CMDBInstanceBase
  implements Serializable
{
  private String role1Name = null;
  private String instance1Id = null;
  private String class1Id = null;
  private CMDBClassNameKey class1Name;
  private String role2Name = null;
  private String instance2Id = null;
  private String class2Id = null;
  private CMDBClassNameKey class2Name;

  /**
   * Leaves every endpoint field null, so getInstanceRoles returns null for an object built this
   * way.
   */
  private CMDBRelationBase()
  {
  }

  public CMDBRelationBase(CMDBClassNameKey classKey, String role1Name, String instance1Id, String class1Id, String role2Name, String instance2Id, String class2Id)
  {
    super(classKey);

    setRoleClassInstanceIds(role1Name, instance1Id, class1Id, role2Name, instance2Id, class2Id);
  }

  public CMDBRelationBase(CMDBClassNameKey classKey, String role1Name, String instance1Id, String class1Id, String role2Name, String instance2Id, String class2Id, Map attributeValues)
  {
    super(classKey, attributeValues);

    setRoleClassInstanceIds(role1Name, instance1Id, class1Id, role2Name, instance2Id, class2Id);
  }

  /**
   * Private variant built from stored attribute values. The class name keys stay null here, unlike
   * in the public overload that also takes them.
   */
  private CMDBRelationBase(String instanceID, CMDBClassNameKey classKey, CMDBAttributeValue[] attributeValues, String role1Name, String instance1Id, String class1Id, String role2Name, String instance2Id, String class2Id)
  {
    super(instanceID, classKey, attributeValues);

    setRoleClassInstanceIds(role1Name, instance1Id, class1Id, role2Name, instance2Id, class2Id);
  }

  public CMDBRelationBase(String instanceID, CMDBClassNameKey classKey, CMDBAttributeValue[] attributeValues, String role1Name, String instance1Id, String class1Id, String role2Name, String instance2Id, String class2Id, CMDBClassNameKey role1Class, CMDBClassNameKey role2Class)
  {
    super(instanceID, classKey, attributeValues);

    setRoleClassInstanceIds(role1Name, instance1Id, class1Id, role2Name, instance2Id, class2Id);
    this.class1Name = role1Class;
    this.class2Name = role2Class;
  }

  /**
   * Returns both endpoints as two three-element arrays ordered role name, instance id, class id;
   * index 0 holds role 1 and index 1 holds role 2.
   */
  Object[] getRoleClassInstanceIds()
  {
    String[] role1ClassInstance = { this.role1Name, this.instance1Id, this.class1Id };
    String[] role2ClassInstance = { this.role2Name, this.instance2Id, this.class2Id };
    return new Object[] { role1ClassInstance, role2ClassInstance };
  }

  /**
   * If both roles have the same name, role 1's instance id is always returned. An unknown name
   * yields null, and a null roleName throws NullPointerException from equals.
   */
  public String getRoleInstanceId(String roleName)
  {
    if (roleName.equals(this.role1Name))
      return this.instance1Id;
    if (roleName.equals(this.role2Name)) {
      return this.instance2Id;
    }
    return null;
  }

  public String getRoleClassId(String roleName)
  {
    if (roleName.equals(this.role1Name))
      return this.class1Id;
    if (roleName.equals(this.role2Name)) {
      return this.class2Id;
    }
    return null;
  }

  public CMDBClassNameKey getRole1ClassName()
  {
    return this.class1Name;
  }

  public CMDBClassNameKey getRole2ClassName()
  {
    return this.class2Name;
  }

  /**
   * Returns null rather than a partial array unless both role names are set, which every
   * constructor except the private empty one guarantees.
   */
  public String[] getInstanceRoles()
  {
    if ((this.role1Name != null) && (this.role2Name != null))
      return new String[] { this.role1Name, this.role2Name };
    return null;
  }

  /**
   * Both checks run before any field is written, so a failing call leaves the earlier values
   * untouched.
   */
  private void setRoleClassInstanceIds(String role1Name, String role1InstanceId, String role1ClassId, String role2Name, String role2InstanceId, String role2ClassId)
  {
    if ((role1Name == null) || (role1Name.length() == 0) || (role2Name == null) || (role2Name.length() == 0)) {
      throw new IllegalArgumentException("role name is empty");
    }
    if ((role1ClassId == null) || (role1ClassId.length() == 0) || (role2ClassId == null) || (role2ClassId.length() == 0)) {
      throw new IllegalArgumentException("role classId is empty");
    }
    this.role1Name = role1Name;
    this.instance1Id = role1InstanceId;
    this.class1Id = role1ClassId;
    this.role2Name = role2Name;
    this.instance2Id = role2InstanceId;
    this.class2Id = role2ClassId;
  }
}
