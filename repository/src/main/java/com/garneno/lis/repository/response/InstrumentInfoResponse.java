/*
 * Lombok bean for the instrument-detail API response, with descriptive, connection and item data.
 * Its fields fall into groups by connection type (client, server, serial port, file), and the
 * property text ties each group to one code of instrumentWorkModel. The class holds no logic:
 * callers fill it through generated setters or the all-args constructor, and Swagger documents it
 * from the annotations.
 */
package com.garneno.lis.repository.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "仪器详情返回")
public class InstrumentInfoResponse {
    @ApiModelProperty(value = "id")
    private String id;
    @ApiModelProperty(value = "仪器名称")
    private String name;
    @ApiModelProperty(value = "仪器厂家")
    private String manufacturers;
    @ApiModelProperty(value = "仪器品牌")
    private String brand;
    @ApiModelProperty(value = "仪器主图")
    private String picUrl;
    @ApiModelProperty(value = "唯一识别码 （品牌+型号）")
    private String uniqueCode;
    @ApiModelProperty(value = "仪器类型")
    private String type;
    @ApiModelProperty(value = "使用标本")
    private String useSpecimen;
    @ApiModelProperty(value = "试剂")
    private String reagent;
    @ApiModelProperty(value = "工作原理")
    private String workPrinciple;
    @ApiModelProperty(value = "测试速度")
    private String testSpeed;
    @ApiModelProperty(value = "仪器型号")
    private String model;
    @ApiModelProperty(value = "仪器编号")
    private String serialNo;
    @ApiModelProperty(value = "仪器链接状态")
    private Boolean checkConnect;
    @ApiModelProperty(value = "检测项目")
    private String testItems;
    @ApiModelProperty(value = "优势")
    private String goodness;
    @ApiModelProperty(value = "意义")
    private String meaning;

    /**
     * Codes 1 to 4 match the client, server, serial and file groups below, in that order, going by
     * the property labels.
     */
    @ApiModelProperty(value = "仪器工作模式，1客户端模式，2服务端模式, 3串口模式,4文件存储模式")
    private Integer instrumentWorkModel;
    @ApiModelProperty(value = "是否此电脑 0-否，1-是")
    private Integer isLocalComputer;

    @ApiModelProperty(value = "客户端模式-服务器地址")
    private String clientServerAddress;
    @ApiModelProperty(value = "客户端模式-服务器端口")
    private Integer clientServerPort;

    @ApiModelProperty(value = "服务器模式-服务器地址")
    private String serverAddress;
    @ApiModelProperty(value = "服务器模式-服务器端口")
    private Integer serverPort;
    @ApiModelProperty(value = "服务器模式-子网掩码")
    private String serverMask;
    @ApiModelProperty(value = "服务器模式-客户端地址")
    private String serverClientAddress;

    @ApiModelProperty(value = "串口端口")
    private String serialPort;
    @ApiModelProperty(value = "波特率")
    private Integer serialBaud;
    @ApiModelProperty(value = "数据位")
    private Integer serialDataBit;
    @ApiModelProperty(value = "缓存大小")
    private Integer serialCacheSize;
    @ApiModelProperty(value = "停止位")
    private Integer serialStopBit;

    @ApiModelProperty(value = "文件存放数据文件夹")
    private String fileDataFolder;
    @ApiModelProperty(value = "文件扩展名后缀")
    private String fileExtensionSuffix;

    @ApiModelProperty(value = "通信协议：HL7、ASTM(E1394-97)")
    private String protocol = "HL7";

    @ApiModelProperty(value = "图片获取方式(来源)：1-图片报文数据(默认),2-图片路径")
    private Integer imageSource = 1;

    @ApiModelProperty(value = "图片路径,imageSource=2时必传")
    private String imagePath;

    @ApiModelProperty(value = "组合项目")
    private List<PlatformInstrumentGroupResponse> groupInspectList;

    /**
     * Elements are the group response's nested GroupItem type, so single items share the shape of
     * the items listed inside groups.
     */
    @ApiModelProperty(value = "单项项目")
    private List<PlatformInstrumentGroupResponse.GroupItem> sigleInspectList;


}
